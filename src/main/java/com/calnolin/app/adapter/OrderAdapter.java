/*
 * Displays a list of orders in a RecyclerView, one item_order row per OrderListEntity.DataBean.
 * Each row holds a nested RecyclerView whose adapter depends on the order's type. For type 1, the
 * products are converted through Gson into OrderItem rows for OrderInnerAdapter. For type 2, they
 * become DrugItem rows for DrugAdapter. The row also shows the total price, the order number, a
 * status label and the action buttons that the status allows. Every click, including clicks on
 * nested product rows, goes to the single myOnItemClickListener field, which is read when the
 * click happens, so it can be set before or after binding.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemOrderBinding;
import com.calnolin.app.entity.PrescriptionEntity.DrugItem;
import com.calnolin.app.entity.OrderItem;
import com.calnolin.app.entity.OrderListEntity;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the raw RecyclerView.Adapter, so RecyclerView calls the RecyclerView.ViewHolder overload
 * of onBindViewHolder, which casts to this class's ViewHolder; the cast holds because
 * onCreateViewHolder builds nothing else.
 */
public class OrderAdapter extends RecyclerView.Adapter {
    /**
     * Kept for the nested adapters and layout managers that are created on every bind, as well as
     * for the inflater.
     */
    private Context context;

    private LayoutInflater inflater;
    /**
     * Starts empty; setDatas swaps in the caller's own list, so getDatas and any later edits by
     * the caller act on that same list.
     */
    protected List<OrderListEntity.DataBean> datas = new ArrayList<>();

    /**
     * 添加一条数据
     */
    public void addData(OrderListEntity.DataBean data) {
        // Redraws every row instead of announcing a single insertion, unlike addDatas.
        datas.add(data);
        notifyDataSetChanged();
    }


    /**
     * 添加一组数据
     */
    public void addDatas(List<OrderListEntity.DataBean> datas) {
        this.datas.addAll(datas);
        // The new block starts at the old size: with 3 rows and 2 added the list holds 5, and
        // positions 3 and 4 are announced as inserted.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public List<OrderListEntity.DataBean> getDatas() {
        return datas;
    }

    /**
     * A String is parsed directly as JSON; any other object is written back to JSON with toJson
     * and parsed again, which rebuilds a generic structure, such as the lists of maps Gson gives
     * for untyped fields, into typed DrugItem objects.
     */
    public List<DrugItem> getDrugList(Object data) {
        Gson gson = new Gson();
        List<DrugItem> list = null;
        if (data instanceof String) {
            list = gson.fromJson((String) data, new TypeToken<List<DrugItem>>() {
            }.getType());
        } else {
            list = gson.fromJson(gson.toJson(data), new TypeToken<List<DrugItem>>() {
            }.getType());
        }
        return list;
    }

    /**
     * Same two-way conversion as getDrugList, but into OrderItem objects for OrderInnerAdapter.
     */
    public List<OrderItem> getEntityList(Object data) {
        Gson gson = new Gson();
        List<OrderItem> list = null;
        if (data instanceof String) {
            list = gson.fromJson((String) data, new TypeToken<List<OrderItem>>() {
            }.getType());
        } else {
            list = gson.fromJson(gson.toJson(data), new TypeToken<List<OrderItem>>() {
            }.getType());
        }
        return list;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    @Override
    public int getItemCount() {
        // Gives 0 when datas is null, so setDatas(null) shows an empty list here instead of
        // failing.
        return datas != null && datas.size() > 0 ? datas.size() : 0;
    }


    public myOnItemClickListener getMyonitemclicklistener() {
        return myonitemclicklistener;
    }

    /**
     * 设置数据
     */
    public void setDatas(List<OrderListEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    private myOnItemClickListener myonitemclicklistener;

    public void setMyonitemclicklistener(myOnItemClickListener myonitemclicklistener) {
        this.myonitemclicklistener = myonitemclicklistener;
    }

    public OrderAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        onBindViewHolder((ViewHolder) holder, position);
    }

    @SuppressLint("MissingPermission")
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final OrderListEntity.DataBean dataBean = datas.get(position);
        // A recycled holder still carries the previous order's nested adapter; clearing it first
        // means an order with null products, or a type other than 1 or 2, shows no product rows
        // rather than stale ones.
        holder.binding.recycProduct.setAdapter(null);
        if (dataBean.getProducts() != null) {
            if (dataBean.getType() == 1) {
                List<OrderItem> entityList = getEntityList(dataBean.getProducts());
                // A fresh inner adapter and layout manager are built on every bind, so the nested
                // list holds only this order's items.
                OrderInnerAdapter orderInnerAdapter = new OrderInnerAdapter(context);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                holder.binding.recycProduct.setAdapter(orderInnerAdapter);
                holder.binding.recycProduct.setLayoutManager(linearLayoutManager);
                orderInnerAdapter.setDatas(entityList);
                orderInnerAdapter.setMyonitemclicklistener(new OrderInnerAdapter.myOnItemClickListener() {
                    @Override
                    public void itemClickListener(OrderItem drugitem, int innerPosition) {
                        // Any tap on a product row reports the whole order and its outer position;
                        // the inner item and innerPosition are not passed on.
                        if (myonitemclicklistener != null)
                            myonitemclicklistener.itemClickListener(dataBean, position);
                    }
                });

            } else if (dataBean.getType() == 2) {
                // Type 2 orders hold drug items and are wired to DrugAdapter the same way the type
                // 1 branch wires OrderInnerAdapter.
                List<DrugItem> drugItems = getDrugList(dataBean.getProducts());
                DrugAdapter drugAdapter = new DrugAdapter(context);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                holder.binding.recycProduct.setAdapter(drugAdapter);
                holder.binding.recycProduct.setLayoutManager(linearLayoutManager);
                drugAdapter.setDatas(drugItems);
                drugAdapter.setMyonitemclicklistener(new DrugAdapter.myOnItemClickListener() {
                    @Override
                    public void itemClickListener(DrugItem drugitem, int innerPosition) {
                        if (myonitemclicklistener != null)
                            myonitemclicklistener.itemClickListener(dataBean, position);

                    }
                });

            }
        }
        holder.binding.tvAllPrice.setText("总金额 ￥"+dataBean.getAllPrice());
        holder.binding.tvOrderNum.setText("订单编号: "+dataBean.getOrderNo());
        // Status labels: 0 awaiting payment; 1, 5 and 99 awaiting shipment; 2 awaiting receipt; 3
        // completed; 10 cancelled; 67 awaiting refund; 90 after-sales complete; any other code,
        // such as 4, shows after-sales in progress.
        switch (dataBean.getStatus()){
            case 0:
                holder.binding.tvType.setText("待支付");
                break;
            case 1:
                holder.binding.tvType.setText("待发货");
                break;
            case 2:
                holder.binding.tvType.setText("待收货");
                break;
            case 3:
                holder.binding.tvType.setText("已完成");
                break;
            case 5:
                holder.binding.tvType.setText("待发货");
                break;
            case 10:
                holder.binding.tvType.setText("已取消");
                break;
            case 67:
                holder.binding.tvType.setText("等待退款");
                break;
            case 90:
                holder.binding.tvType.setText("售后完成");
                break;
            case 99:
                holder.binding.tvType.setText("待发货");
                break;
            default:
                holder.binding.tvType.setText("售后中");
                break;
        }
        // All six action buttons are hidden first because a recycled holder may still show buttons
        // from an earlier order; the checks below then show only those that this status allows.
        holder.binding.tvCancelOrder.setVisibility(View.GONE);
        holder.binding.tvPayNow.setVisibility(View.GONE);
        holder.binding.tvRemainShip.setVisibility(View.GONE);
        holder.binding.tvApplyAfterSafe.setVisibility(View.GONE);
        holder.binding.tvTrackShip.setVisibility(View.GONE);
        holder.binding.tvEnsureGoods.setVisibility(View.GONE);
        // Status 0 shows cancel and pay, status 1 shows cancel and remind-to-ship, and status 2
        // shows track and confirm receipt. Statuses 5 and 99 share the awaiting-shipment label
        // with status 1 but show no buttons, because only 1 is tested.
        if (dataBean.getStatus() == 0||dataBean.getStatus() == 1){
            holder.binding.tvCancelOrder.setVisibility(View.VISIBLE);
        }
        if (dataBean.getStatus() == 0){
            holder.binding.tvPayNow.setVisibility(View.VISIBLE);
        }
        if (dataBean.getStatus() == 1){
            holder.binding.tvRemainShip.setVisibility(View.VISIBLE);
        }
        if (dataBean.getStatus() == 2){
            holder.binding.tvTrackShip.setVisibility(View.VISIBLE);
            holder.binding.tvEnsureGoods.setVisibility(View.VISIBLE);
        }
        // After-sales is offered only for status 2 with isReturn other than 1: status 2 with
        // isReturn 0 shows it, while isReturn 1 keeps it hidden.
        boolean isHas = dataBean.getStatus() == 2 && dataBean.getIsReturn() != 1;
        if (isHas){
            holder.binding.tvApplyAfterSafe.setVisibility(View.VISIBLE);
        }
        // Listeners are set on every button whether visible or not, replacing those from the
        // previous bind, and each captures this bind's dataBean and position.
        holder.binding.tvCancelOrder.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null)
                    myonitemclicklistener.itemCancelOrderClickListener(dataBean, position);
            }
        });
        holder.binding.tvPayNow.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null)
                    myonitemclicklistener.itemPayNowClickListener(dataBean, position);
            }
        });
        holder.binding.tvRemainShip.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null)
                    myonitemclicklistener.itemRemainShipClickListener(dataBean, position);
            }
        });
        holder.binding.tvApplyAfterSafe.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null)
                    myonitemclicklistener.itemApplyAfterSafeClickListener(dataBean, position);
            }
        });
        holder.binding.tvTrackShip.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null)
                    myonitemclicklistener.itemTrackShipClickListener(dataBean, position);
            }
        });
        holder.binding.tvEnsureGoods.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null)
                    myonitemclicklistener.itemEnsureGoodsClickListener(dataBean, position);
            }
        });
        // A tap on the row itself makes the same itemClickListener call as a tap on one of its
        // nested product rows.
        holder.binding.rlItem.setOnClickListener(new NoFastClickListener() {
            @Override
            public void onSingleClick() {
                if (myonitemclicklistener != null)
                    myonitemclicklistener.itemClickListener(dataBean, position);
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = getInflater().inflate(R.layout.item_order, parent, false);
        return new ViewHolder(view);
    }


    public class Baseviewholder extends RecyclerView.ViewHolder {
        public Baseviewholder(View view) {
            super(view);
        }
    }

    /**
     * Keeps the generated binding for item_order, so bind code reaches views through its fields.
     */
    public class ViewHolder extends Baseviewholder {
        ItemOrderBinding binding;

        public ViewHolder(View view) {
            super(view);
            binding = (ItemOrderBinding) DataBindingUtil.bind(view);
        }
    }

    /**
     * itemClickListener covers the row and its product rows, and each other method matches one
     * action button; all of them receive the order and the position captured at bind time.
     */
    public interface myOnItemClickListener {
        void itemClickListener(OrderListEntity.DataBean item, int positin);
        //取消订单
        void itemCancelOrderClickListener(OrderListEntity.DataBean item, int positin);
        //立即支付
        void itemPayNowClickListener(OrderListEntity.DataBean item, int positin);
        //催促发货
        void itemRemainShipClickListener(OrderListEntity.DataBean item, int positin);
        //申请售后
        void itemApplyAfterSafeClickListener(OrderListEntity.DataBean item, int positin);
        //跟踪物流
        void itemTrackShipClickListener(OrderListEntity.DataBean item, int positin);
        //确认收货
        void itemEnsureGoodsClickListener(OrderListEntity.DataBean item, int positin);
    }
}
