/*
 * Lists orders as selectable rows, each with order number, status text, total amount and a summary
 * of the order's first product, and highlights at most one row. The selection is a single index in
 * selectedPosition: setSelectedPosition redraws all rows, and getView picks the border background
 * for the row whose position matches. Product details arrive as a JSON string inside each order
 * and are parsed with Gson on every bind. If that string is empty or any step fails, only the
 * product views are hidden and the order fields stay. updateData swaps in a new list, replacing
 * null with an empty list.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calnolin.app.R;
import com.calnolin.app.entity.OrderItem;
import com.calnolin.app.entity.OrderListEntity;
import com.calnolin.app.util.OrderStatusUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OrderSelectAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Never null: the constructor and updateData both replace null with an empty list, so getCount
     * needs no check. The caller's list object is kept, not copied.
     */
    private List<OrderListEntity.DataBean> orderList;
    /**
     * updateData does not change this index, so after new data it points at whatever order now
     * sits at that index.
     */
    private int selectedPosition = -1; // 选中的位置，-1表示未选中任何项

    public OrderSelectAdapter(Context context, List<OrderListEntity.DataBean> orderList) {
        this.context = context;
        this.orderList = orderList != null ? orderList : new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return orderList.size();
    }

    @Override
    public OrderListEntity.DataBean getItem(int position) {
        return orderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        // Any int is accepted; a value outside 0..getCount()-1, such as -1, leaves every row
        // unhighlighted. The full redraw is what removes the border from the previously selected
        // row.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflate item_order_select and cache its views in a new holder only when there is no row
        // to recycle; otherwise reuse the holder from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_order_select, parent, false);
            holder = new ViewHolder();
            holder.tvOrderNo = convertView.findViewById(R.id.tvOrderNo);
            holder.tvOrderStatus = convertView.findViewById(R.id.tvOrderStatus);
            holder.tvOrderAmount = convertView.findViewById(R.id.tvOrderAmount);
            holder.itemView = convertView.findViewById(R.id.itemView);
            // 商品信息视图
            holder.ivProduct = convertView.findViewById(R.id.ivProduct);
            holder.tvProductName = convertView.findViewById(R.id.tvProductName);
            holder.tvProductSpec = convertView.findViewById(R.id.tvProductSpec);
            holder.tvQuantity = convertView.findViewById(R.id.tvQuantity);
            holder.tvProductPrice = convertView.findViewById(R.id.tvProductPrice);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // order must be non-null because its getters are called without checks. The amount below
        // puts a space after the currency sign and keeps one decimal, e.g. 128.25 gives "¥ 128.3",
        // while the product price has no space.
        OrderListEntity.DataBean order = getItem(position);
        
        // 设置订单基本信息
        holder.tvOrderNo.setText("订单编号: " + order.getOrderNo());
        
        // 设置订单状态
        String statusText = getOrderStatusText(order.getStatus());
        holder.tvOrderStatus.setText(statusText);
        
        // 设置订单金额
        holder.tvOrderAmount.setText(String.format("¥ %.1f", order.getAllPrice()));
        
        // 设置商品信息
        try {
            // getProducts holds a JSON array of OrderItem and only its first entry is shown. Any
            // exception while parsing or binding, including malformed JSON, goes to the outer
            // catch, which logs it and hides the product views.
            if (!TextUtils.isEmpty(order.getProducts())) {
                Type type = new TypeToken<List<OrderItem>>() {}.getType();
                List<OrderItem> orderProducts = new Gson().fromJson(order.getProducts(), type);
                
                if (orderProducts != null && !orderProducts.isEmpty()) {
                    // 只显示第一个商品的信息
                    OrderItem firstProduct = orderProducts.get(0);
                    
                    // A null first element, or a first element without a product, hides the
                    // product views just like an empty array does.
                    if (firstProduct != null && firstProduct.getProduct() != null) {
                        // 设置商品名称
                        holder.tvProductName.setText(firstProduct.getProduct().getName());
                        
                        // 加载商品图片
                        if (firstProduct.getProduct().getImgs() != null && !firstProduct.getProduct().getImgs().isEmpty()) {
                            // The image load starts only when there is at least one image.
                            // Otherwise the view is reset to the placeholder.
                            Glide.with(context)
                                    .load(firstProduct.getProduct().getImgs().get(0))
                                    .placeholder(R.drawable.bg_white_cor_5)
                                    .error(R.drawable.bg_white_cor_5)
                                    .into(holder.ivProduct);
                        } else {
                            // Loading a null model with these options shows bg_white_cor_5 and
                            // replaces any request the recycled view still had for an earlier
                            // order.
                            Glide.with(context)
                                    .load((String) null)
                                    .placeholder(R.drawable.bg_white_cor_5)
                                    .error(R.drawable.bg_white_cor_5)
                                    .into(holder.ivProduct);
                        }
                        
                        // 设置规格信息
                        try {
                            // This inner try is local: bad spec JSON only sets the spec to 标准规格
                            // and leaves the rest of the product visible.
                            if (!TextUtils.isEmpty(firstProduct.getProduct().getU8Product())) {
                                Type u8Type = new TypeToken<List<ChatMessageAdapter.U8Product>>() {}.getType();
                                List<ChatMessageAdapter.U8Product> u8Products = new Gson().fromJson(firstProduct.getProduct().getU8Product(), u8Type);
                                if (u8Products != null && !u8Products.isEmpty()) {
                                    ChatMessageAdapter.U8Product u8Product = u8Products.get(0);
                                    holder.tvProductSpec.setText(u8Product.getCInvStd());
                                } else {
                                    holder.tvProductSpec.setText("标准规格");
                                }
                            } else {
                                holder.tvProductSpec.setText("标准规格");
                            }
                        } catch (Exception e) {
                            holder.tvProductSpec.setText("标准规格");
                        }
                        
                        // 设置数量
                        holder.tvQuantity.setText("x" + firstProduct.getNumber());
                        
                        // 设置价格
                        holder.tvProductPrice.setText(String.format("¥%.1f", firstProduct.getPrice()));
                        
                        // 显示商品信息
                        holder.ivProduct.setVisibility(View.VISIBLE);
                        // Visibility is set back to VISIBLE on each successful bind because a
                        // recycled row may have been hidden for an earlier order that had no
                        // products.
                        holder.tvProductName.setVisibility(View.VISIBLE);
                        holder.tvProductSpec.setVisibility(View.VISIBLE);
                        holder.tvQuantity.setVisibility(View.VISIBLE);
                        holder.tvProductPrice.setVisibility(View.VISIBLE);
                    } else {
                        // 隐藏商品信息
                        holder.ivProduct.setVisibility(View.GONE);
                        // Hides the five product views; order number, status and amount stay
                        // visible.
                        holder.tvProductName.setVisibility(View.GONE);
                        holder.tvProductSpec.setVisibility(View.GONE);
                        holder.tvQuantity.setVisibility(View.GONE);
                        holder.tvProductPrice.setVisibility(View.GONE);
                    }
                } else {
                    // 隐藏商品信息
                    holder.ivProduct.setVisibility(View.GONE);
                    // Reached when the JSON parses to null or to an empty array.
                    holder.tvProductName.setVisibility(View.GONE);
                    holder.tvProductSpec.setVisibility(View.GONE);
                    holder.tvQuantity.setVisibility(View.GONE);
                    holder.tvProductPrice.setVisibility(View.GONE);
                }
            } else {
                // 隐藏商品信息
                holder.ivProduct.setVisibility(View.GONE);
                // Reached when getProducts is null or empty.
                holder.tvProductName.setVisibility(View.GONE);
                holder.tvProductSpec.setVisibility(View.GONE);
                holder.tvQuantity.setVisibility(View.GONE);
                holder.tvProductPrice.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Only the exception message is logged, and the row still shows its order fields.
            Log.e("OrderSelectAdapter", "解析商品信息失败: " + e.getMessage());
            // 隐藏商品信息
            holder.ivProduct.setVisibility(View.GONE);
            holder.tvProductName.setVisibility(View.GONE);
            holder.tvProductSpec.setVisibility(View.GONE);
            holder.tvQuantity.setVisibility(View.GONE);
            holder.tvProductPrice.setVisibility(View.GONE);
        }
        
        // 设置选中状态
        if (position == selectedPosition) {
            // The highlight depends only on the index. bg_white_cor_8 must be set on every other
            // row to undo a highlight left on a recycled view.
            holder.itemView.setBackgroundResource(R.drawable.bg_selected_item_border);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_white_cor_8);
        }
        
        return convertView;
    }

    /**
     * 根据订单状态数字获取对应的状态文本
     * @param status 状态数字
     * @return 状态文本
     */
    private String getOrderStatusText(int status) {
        // Delegates to OrderStatusUtil, where the mapping from status number to text is kept.
        return OrderStatusUtil.getOrderStatusText(status);
    }

    public void updateData(List<OrderListEntity.DataBean> orders) {
        // selectedPosition keeps its old value.
        this.orderList = orders != null ? orders : new ArrayList<>();
        notifyDataSetChanged();
    }

    /**
     * Caches the header views, the view with id itemView whose background marks selection, and the
     * five product views.
     */
    public static class ViewHolder {
        TextView tvOrderNo;
        TextView tvOrderStatus;
        TextView tvOrderAmount;
        View itemView;
        // 商品信息视图
        ImageView ivProduct;
        TextView tvProductName;
        TextView tvProductSpec;
        TextView tvQuantity;
        TextView tvProductPrice;
    }
}
