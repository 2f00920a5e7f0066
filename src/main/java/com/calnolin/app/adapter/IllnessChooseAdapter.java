/*
 * Lists plain strings as tappable text rows and forwards the tapped string and its position from
 * bind time to an optional listener. The rows are held in `datas`: addData and addDatas append to
 * it, and setDatas replaces it with the caller's list.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnolin.app.R;
import com.calnolin.app.databinding.ItemIllnessChooseBinding;
import com.calnolin.app.util.NoFastClickListener;

import java.util.ArrayList;
import java.util.List;

public class IllnessChooseAdapter extends RecyclerView.Adapter<IllnessChooseAdapter.ViewHolder> {
  protected List<String> datas = new ArrayList<>();
  private myOnItemClickListener myonitemclicklistener;
  private Context context;
  private LayoutInflater inflater;

  public IllnessChooseAdapter(Context contex) {
    this.context = contex;
    inflater = LayoutInflater.from(contex);
  }

  @SuppressLint("MissingPermission")
  @Override
  public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
      // The string and position captured here are exactly what the tap handler reports.
      final String text = datas.get(position);
      viewHolder.binding.text.setText(text);
      viewHolder.binding.text.setOnClickListener(new NoFastClickListener() {
        @Override
        public void onSingleClick() {
          if (myonitemclicklistener != null) {
            // With no listener set, the tap is ignored.
            myonitemclicklistener.itemClickListener(text, position);
          }
        }
      });

  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    final View view = getInflater().inflate(R.layout.item_illness_choose, parent, false);
    return new ViewHolder(view);
  }

  public void addData(String datas) {
    this.datas.add(datas);
    notifyDataSetChanged();
  }

  public void addDatas(List<String> datas) {
    this.datas.addAll(datas);
    // The start index is the size after appending minus the number appended; for example, 4
    // existing rows plus 2 new ones notify from 4 with a count of 2.
    notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
  }

  public void setDatas(List<String> datas) {
    // Keeps the caller's list itself, so the caller's later changes to it appear on the next
    // refresh.
    this.datas = datas;
    notifyDataSetChanged();
  }

  public List<String> getDatas() {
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
      void itemClickListener(String string,int position);

  }

  public class Baseviewholder extends RecyclerView.ViewHolder {

    public Baseviewholder(View v) {
      super(v);
    }
  }


  public class ViewHolder extends Baseviewholder {
    ItemIllnessChooseBinding binding;

    public ViewHolder(View v) {
      super(v);
      // Attaches the generated item_illness_choose binding to the view inflated in
      // onCreateViewHolder.
      binding = (ItemIllnessChooseBinding) androidx.databinding.DataBindingUtil.bind(v);
    }
  }
}
