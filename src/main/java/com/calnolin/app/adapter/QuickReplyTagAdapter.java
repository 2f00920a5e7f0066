/*
 * Turns each quick-reply category into a tag view for a FlowLayout, inflating a fresh item on
 * every call and showing the entry's name.
 */
package com.calnolin.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.calnolin.app.R;
import com.calnolin.app.custom.flow.FlowLayout;
import com.calnolin.app.custom.flow.TagAdapter;
import com.calnolin.app.entity.QuickReplyEntity;

import java.util.List;

public class QuickReplyTagAdapter extends TagAdapter<QuickReplyEntity.DataDTO> {
    private Context context;
    private List<QuickReplyEntity.DataDTO> dataList;

    public QuickReplyTagAdapter(Context context, List<QuickReplyEntity.DataDTO> dataList) {
        super(dataList);
        this.context = context;
        // Keeps the same list reference that it hands to the TagAdapter superclass.
        this.dataList = dataList;
    }

    @Override
    public View getView(FlowLayout parent, int position, QuickReplyEntity.DataDTO t) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quick_reply_tag, parent, false);
        TextView tvQuickReplyTag = view.findViewById(R.id.tvQuickReplyTag);

        // A null entry still yields an inflated tag, just with the layout's default text.
        if (t!=null){
            tvQuickReplyTag.setText(t.getName());
        }
        return view;
    }
}
