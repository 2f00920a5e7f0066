/*
 * Shows a list of quick-reply texts in a RecyclerView, in one of two modes fixed at construction.
 * In add mode each row shows an edit, copy and delete group; otherwise it shows a single confirm
 * button. Confirm and edit both report through onItemClick and delete reports through
 * onDeleteClick, while copy puts the reply text on the system clipboard itself. The listener has
 * to be set with setOnItemClickListener before a row is tapped, since the click handlers call it
 * directly.
 */
package com.calnolin.app.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.entity.ReplyResponseEntity;
import com.luck.picture.lib.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class QuickReplyAdapter extends RecyclerView.Adapter<QuickReplyAdapter.ViewHolder> {
    /**
     * Chosen once in the constructor; it decides which button group every row shows and whether a
     * clipboard manager is fetched.
     */
    private boolean isAdd = false;
    protected List<ReplyResponseEntity.Reply> datas;
    private Context context;
    private LayoutInflater inflater;
    private ClipboardManager clipboardManager;

    public QuickReplyAdapter(Context context, boolean isAdd) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        this.datas = new ArrayList<>();
        this.isAdd = isAdd;
        // The clipboard service is looked up only in add mode, which is the only mode that makes
        // the copy button visible.
        if(isAdd)  clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = getInflater().inflate(R.layout.item_quick_reply, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {

        if(isAdd){
            viewHolder.llAdd.setVisibility(View.VISIBLE);
            viewHolder.tvSure.setVisibility(View.GONE);
        } else {
            viewHolder.llAdd.setVisibility(View.GONE);
            viewHolder.tvSure.setVisibility(View.VISIBLE);
        }

        // The row item and its position i are captured at bind time, so a click reports the
        // position the row had when it was last bound.
        ReplyResponseEntity.Reply dataBean = datas.get(i);
        viewHolder.tvName.setText(dataBean.getContent());
        viewHolder.tvSure.setOnClickListener(v -> onItemClickListener.onItemClick(dataBean,i));
        // Edit reports through the same onItemClick as confirm, so the receiver can tell them
        // apart only by the mode it created the adapter in.
        viewHolder.tvEdit.setOnClickListener(v -> onItemClickListener.onItemClick(dataBean,i));
        viewHolder.tvCopy.setOnClickListener(v -> {
            ClipData clip = ClipData.newPlainText("label", dataBean.getContent());
            clipboardManager.setPrimaryClip(clip);
            ToastUtils.showToast(context, "已复制到剪贴版");
        });
        viewHolder.tvDelete.setOnClickListener(v ->  onItemClickListener.onDeleteClick(dataBean,i));
    }

    @Override
    public int getItemCount() {
        // Returns 0 both for a null list and for an empty one.
        if (datas != null && datas.size() > 0) {
            return datas.size();
        }
        return 0;
    }

    /**
     * Empties the previously held list, which the caller may still reference, unless it is the
     * list passed in, then keeps the new list by reference rather than copying it.
     */
    public void setDatas(List<ReplyResponseEntity.Reply> datas) {
        if (this.datas != datas) this.datas.clear();
        this.datas = datas;
        notifyDataSetChanged();
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    /**
     * Looks up the row views once per inflated item, so binding only sets text, visibility and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvName;
        private TextView tvSure;
        private TextView tvEdit;
        private TextView tvCopy;
        private LinearLayout llAdd;
        private TextView tvDelete;
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvSure = itemView.findViewById(R.id.tvSure);
            tvEdit = itemView.findViewById(R.id.tvEdit);
            tvCopy = itemView.findViewById(R.id.tvCopy);
            llAdd = itemView.findViewById(R.id.llAdd);
            tvDelete = itemView.findViewById(R.id.tvDelete);
        }
    }

    // 监听器接口
    public interface OnItemClickListener {
        void onItemClick(ReplyResponseEntity.Reply reply,int position);
        void onDeleteClick(ReplyResponseEntity.Reply reply,int position);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
