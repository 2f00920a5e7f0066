/*
 * Shows ContentTypeEntity names as a tab-like row list, where an entity flagged as selected is
 * drawn bold with an underline. A tap only forwards the entity and its position from bind time to
 * the listener: this adapter never changes any selected flag. The highlight moves only when the
 * caller updates the flags and notifies the adapter. The rows are held in `datas`, which setDatas
 * replaces by reference.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemIllnessNameBinding;
import com.calnolin.app.entity.ContentTypeEntity;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class IllnessNameAdapter extends RecyclerView.Adapter<IllnessNameAdapter.ViewHolder> {
  protected List<ContentTypeEntity.DataBean> datas = new ArrayList<>();
  private myOnItemClickListener myonitemclicklistener;
  private Context context;
  private LayoutInflater inflater;

  public IllnessNameAdapter(Context contex) {
    this.context = contex;
    inflater = LayoutInflater.from(contex);
  }

  @SuppressLint("MissingPermission")
  @Override
  public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
      final ContentTypeEntity.DataBean dataBean = datas.get(position);
      viewHolder.binding.text.setText(dataBean.getName());
      // The visual state comes only from isSelected, and both branches set the typeface and the
      // underline, so a recycled view drops its previous row's highlight.
      if (dataBean.isSelected()) {
        viewHolder.binding.text.setTypeface(null, Typeface.BOLD);
        viewHolder.binding.viewUnderline.setVisibility(View.VISIBLE);
      } else {
        viewHolder.binding.text.setTypeface(null, Typeface.NORMAL);
        // INVISIBLE rather than GONE keeps the underline's space, so the row height stays the same
        // when the selection moves.
        viewHolder.binding.viewUnderline.setVisibility(View.INVISIBLE);
      }
      viewHolder.binding.text.setOnClickListener(new NoFastClickListener() {
        @Override
        public void onSingleClick() {
          if (myonitemclicklistener != null) {
            // The entity passed here is the same object held in `datas`, so a listener can change
            // its flag directly before notifying.
            myonitemclicklistener.itemClickListener(dataBean, position);
          }
        }
      });


  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final View view = getInflater().inflate(R.layout.item_illness_name, parent, false);
    return new ViewHolder(view);
  }

  public void addData(ContentTypeEntity.DataBean datas) {
    this.datas.add(datas);
    notifyDataSetChanged();
  }

  public void addDatas(List<ContentTypeEntity.DataBean> datas) {
    this.datas.addAll(datas);
    // The range start is the new size minus the number added; for example, 5 rows plus 1 new row
    // notify position 5 with a count of 1.
    notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
  }

  public void setDatas(List<ContentTypeEntity.DataBean> datas) {
    // Stores the caller's list by reference and redraws every row.
    this.datas = datas;
    notifyDataSetChanged();
  }

  public List<ContentTypeEntity.DataBean> getDatas() {
    return datas;
  }

  public LayoutInflater getInflater() {
    return inflater;
  }


  @Override
  public int getItemCount() {
    // A null or empty list both give a count of 0.
    if (datas != null && datas.size() > 0) {
      return datas.size();
    } else {
      return 0;
    }
  }


  public void setMyonitemclicklistener(myOnItemClickListener myOnItemClickListener) {
    this.myonitemclicklistener = myOnItemClickListener;
  }

  public myOnItemClickListener getMyonitemclicklistener() {
    return myonitemclicklistener;
  }


  public interface myOnItemClickListener {
      void itemClickListener(ContentTypeEntity.DataBean dataBean,int position);

  }

  public class Baseviewholder extends RecyclerView.ViewHolder {

    public Baseviewholder(View v) {
      super(v);
    }
  }


  public class ViewHolder extends Baseviewholder {
    ItemIllnessNameBinding binding;

    public ViewHolder(View v) {
      super(v);
      // Attaches the generated item_illness_name binding to the view inflated in
      // onCreateViewHolder.
      binding = (ItemIllnessNameBinding) androidx.databinding.DataBindingUtil.bind(v);
    }
  }
}
