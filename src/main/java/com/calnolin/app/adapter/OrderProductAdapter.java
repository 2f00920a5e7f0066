/*
 * Binds a list of OrderItem entries to list rows, one product per row, showing its first image,
 * name, spec text, quantity and price. Callers fill the adapter through updateData or empty it
 * with clearData, and both redraw with notifyDataSetChanged. getView reuses the ViewHolder stored
 * in each recycled row, so the five views are looked up once per inflated row. Every branch of
 * getView sets all five views, so no value from the item a row showed before is left behind.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.text.TextUtils;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单商品适配器
 */
public class OrderProductAdapter extends BaseAdapter {
    
    private Context context;
    private LayoutInflater inflater;
    /**
     * Starts as an empty list so getCount works before updateData is called; updateData stores the
     * caller's list object itself, not a copy.
     */
    private List<OrderItem> productList;
    
    public OrderProductAdapter(Context context) {
        this.context = context;
        this.productList = new ArrayList<>();
        this.inflater = LayoutInflater.from(context);
    }
    
    /**
     * 清空所有数据
     */
    public void clearData() {
        // Clears the list in place, so if it is the list passed to updateData, the caller's list
        // is emptied too.
        productList.clear();
        notifyDataSetChanged();
    }
    
    @Override
    public int getCount() {
        return productList != null ? productList.size() : 0;
    }
    
    @Override
    public OrderItem getItem(int position) {
        // Uses List.get, so a position outside 0..getCount()-1 throws IndexOutOfBoundsException.
        return productList.get(position);
    }
    
    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id belongs to an index, not to a product, and
        // changes meaning after updateData.
        return position;
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle: inflate item_order_product and keep
        // a new holder in its tag; otherwise reuse the holder the tag already carries.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_order_product, parent, false);
            holder = new ViewHolder();
            holder.ivProduct = convertView.findViewById(R.id.ivProduct);
            holder.tvProductName = convertView.findViewById(R.id.tvProductName);
            holder.tvProductSpec = convertView.findViewById(R.id.tvProductSpec);
            holder.tvQuantity = convertView.findViewById(R.id.tvQuantity);
            holder.tvProductPrice = convertView.findViewById(R.id.tvProductPrice);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        
        OrderItem item = getItem(position);
        // When the item or its product is null, the row's texts and image are cleared.
        // Quantity shows as "x" plus the number. Price shows one decimal place, e.g. 9.99 becomes
        // "¥10.0".
        if (item != null && item.getProduct() != null) {
            // 设置商品名称
            holder.tvProductName.setText(item.getProduct().getName());
            
            // 加载商品图片
            if (item.getProduct().getImgs() != null && !item.getProduct().getImgs().isEmpty()) {
                // Only the first entry of getImgs is loaded; the same drawable serves as the
                // placeholder while loading and as the image if the load fails.
                Glide.with(context)
                        .load(item.getProduct().getImgs().get(0))
                        .placeholder(R.drawable.bg_white_cor_5)
                        .error(R.drawable.bg_white_cor_5)
                        .into(holder.ivProduct);
            } else {
                // Clearing cancels any load still running for this recycled view, which could
                // otherwise put an earlier item's picture over the placeholder set next.
                Glide.with(context).clear(holder.ivProduct);
                holder.ivProduct.setImageResource(R.drawable.bg_white_cor_5);
            }
            
            // 设置规格信息
            try {
                // getU8Product holds a JSON array of U8Product, and only the first entry's
                // spec is shown. An empty string, an empty array or unparsable JSON all fall back
                // to "标准规格".
                if (!TextUtils.isEmpty(item.getProduct().getU8Product())) {
                    Type type = new TypeToken<List<ChatMessageAdapter.U8Product>>(){}.getType();
                    List<ChatMessageAdapter.U8Product> u8Products = new Gson().fromJson(item.getProduct().getU8Product(), type);
                    if (u8Products != null && !u8Products.isEmpty()) {
                        ChatMessageAdapter.U8Product u8Product = u8Products.get(0);
                        // The text of getCInvStd from that first entry is shown as it is.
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
            holder.tvQuantity.setText("x" + item.getNumber());
            
            // 设置价格
            holder.tvProductPrice.setText(String.format("¥%.1f", item.getPrice()));
        } else {
            // Same reset as for an empty image list, so a recycled row does not keep the last
            // product's picture.
            Glide.with(context).clear(holder.ivProduct);
            holder.ivProduct.setImageResource(R.drawable.bg_white_cor_5);
            holder.tvProductName.setText("");
            holder.tvProductSpec.setText("");
            holder.tvQuantity.setText("");
            holder.tvProductPrice.setText("");
        }
        
        return convertView;
    }
    
    /**
     * 更新数据
     * @param productList 商品列表
     */
    public void updateData(List<OrderItem> productList) {
        // A null argument becomes an empty list, so getCount returns 0 instead of failing.
        this.productList = productList != null ? productList : new ArrayList<>();
        notifyDataSetChanged();
    }
    
    /**
     * Holds the row's five views, found once when the row is inflated and kept in the row's tag.
     */
    public static class ViewHolder {
        ImageView ivProduct;
        TextView tvProductName;
        TextView tvProductSpec;
        TextView tvQuantity;
        TextView tvProductPrice;
    }
}
