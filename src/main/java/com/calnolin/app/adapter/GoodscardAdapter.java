/*
 * Displays cart rows, binding each entry's product name, price, quantity and first image, and
 * turns taps on the minus, plus and delete controls and a typed quantity into calls on one
 * listener. The adapter never changes a quantity itself: the listener gets the entity and the
 * position from bind time, and the row shows a new value only after `datas` changes and the
 * adapter is notified. initEdit sets up the quantity field on every bind and caps a typed number
 * at the product's stock before reporting it.
 */
package com.calnolin.app.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.calnolin.app.R;
import com.calnolin.app.custom.MyToastUtil;
import com.calnolin.app.databinding.ItemGoodscarBinding;
import com.calnolin.app.entity.GoodscarListEntity;
import com.calnolin.app.util.NoFastClickListener;
import com.calnolin.app.util.StringToListUtil;

import java.util.ArrayList;
import java.util.List;

public class GoodscardAdapter extends RecyclerView.Adapter<GoodscardAdapter.ViewHolder> {
    /**
     * Backing list for the rows; setDatas stores the caller's list by reference instead of copying
     * it, so any later change the caller makes to that list shows on the next refresh.
     */
    protected List<GoodscarListEntity.DataBean> datas = new ArrayList<>();
    /**
     * The single listener for every row action; it may be null, and every handler checks for null
     * before calling it.
     */
    private myOnItemClickListener myonitemclicklistener;
    private Context context;
    private LayoutInflater inflater;

    public GoodscardAdapter(Context contex) {
        this.context = contex;
        inflater = LayoutInflater.from(contex);
    }

  @SuppressLint("MissingPermission")
  @Override
  public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
      // The entity and the `position` captured here are what all the handlers below pass back, so
      // a callback reports this row as it was when it was last bound.
      final GoodscarListEntity.DataBean dataBean = datas.get(position);
      viewHolder.binding.name.setText(dataBean.getProduct().getName());
      viewHolder.binding.tvPrice.setText(String.valueOf(dataBean.getProduct().getPrice()));
      viewHolder.binding.tvGoodsNum.setText(String.valueOf(dataBean.getNumber()));
      // The bound quantity is passed in as the fallback that the Done handler restores when the
      // field is left empty.
      initEdit(dataBean.getNumber(), viewHolder.binding.tvGoodsNum, myonitemclicklistener, position);
      // A quantity of 1 shows the disabled minus image, which matches the greater-than-1 guard in
      // the minus handler below.
      if (dataBean.getNumber() == 1) {
        viewHolder.binding.tvRemove.setImageResource(R.mipmap.ic_num_remove_no);
      } else {
        viewHolder.binding.tvRemove.setImageResource(R.mipmap.ic_num_remove_yes);
      }
      // `imgs` is a single string, and the literal "[]" means there are no images; otherwise it is
      // converted to a list and only element 0 is loaded.
      if (!"[]".equals(dataBean.getProduct().getImgs())) {
        List<String> stringList = StringToListUtil.convertStringToList(dataBean.getProduct().getImgs());
        Log.i("Dev", "list.get(0): "+stringList.get(0)  );
        Glide.with(context).load(stringList.get(0)).into(viewHolder.binding.iv);
      } else {
        // Clearing the image stops a recycled view from still showing the previous row's picture.
        Glide.with(context).clear(viewHolder.binding.iv);
      }



      viewHolder.binding.tvRemove.setOnClickListener(new NoFastClickListener() {
        @Override
        public void onSingleClick() {
          // Minus is forwarded only while the quantity is above 1, so this adapter never asks for
          // a quantity below 1.
          if (myonitemclicklistener != null && dataBean.getNumber() > 1) {
            myonitemclicklistener.itemRemoveClickListener(dataBean, position);
          }
        }
      });
      viewHolder.binding.tvAdd.setOnClickListener(new NoFastClickListener() {
        @Override
        public void onSingleClick() {
          if (myonitemclicklistener != null) {
            myonitemclicklistener.itemAddClickListener(dataBean, position);
          }
        }
      });
      viewHolder.binding.ivDelete.setOnClickListener(new NoFastClickListener() {
        @Override
        public void onSingleClick() {
          if (myonitemclicklistener != null) {
            myonitemclicklistener.itemDeleteClickListener(dataBean, position);
          }
        }
      });
  }

  @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = getInflater().inflate(R.layout.item_goodscar, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Appending one entry redraws the whole list.
     */
    public void addData(GoodscarListEntity.DataBean datas) {
        this.datas.add(datas);
        notifyDataSetChanged();
    }

    public void addDatas(List<GoodscarListEntity.DataBean> datas) {
        this.datas.addAll(datas);
        // The start index is computed after addAll: with 3 existing rows and 2 new ones, the size
        // is 5, so the range starts at 3 with a count of 2; an empty argument notifies a count of
        // 0.
        notifyItemRangeInserted(this.datas.size() - datas.size(), datas.size());
    }

    public void setDatas(List<GoodscarListEntity.DataBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public List<GoodscarListEntity.DataBean> getDatas() {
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
        void itemTextClickListener(GoodscarListEntity.DataBean dataBean, int position);

        void itemTextChangeClickListener(int num, int position);

        void itemRemoveClickListener(GoodscarListEntity.DataBean dataBean, int position);

        void itemAddClickListener(GoodscarListEntity.DataBean dataBean, int position);

        void itemDeleteClickListener(GoodscarListEntity.DataBean dataBean, int position);
    }

    public class Baseviewholder extends RecyclerView.ViewHolder {

        public Baseviewholder(View v) {
            super(v);
        }
    }


    public class ViewHolder extends Baseviewholder {
        ItemGoodscarBinding binding;

        public ViewHolder(View v) {
            super(v);
            // Binds the generated item_goodscar binding to the view that onCreateViewHolder
            // inflated.
            binding = (ItemGoodscarBinding) androidx.databinding.DataBindingUtil.bind(v);
        }
    }
    /**
     * Configures the quantity field for numeric entry. `num` is the bound quantity, and
     * `mPosition` indexes `datas` for the stock check and the callback.
     */
    private void initEdit(int num, EditText editText, myOnItemClickListener mOnitemclicklistener, int mPosition) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The two-character limit keeps typed values at 99 or below, so the parse can't overflow.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the Done action is handled; it returns true so the default IME action is
                // skipped, while any other action returns false.
                if (actionId == EditorInfo.IME_ACTION_DONE) { // 检查是否是完成按钮
                    InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0); // 隐藏键盘
                    String numberStr = v.getText().toString(); // 获取输入的数字
                    if (!numberStr.isEmpty()) {
                        try {
                            int number = Integer.parseInt(numberStr); // 尝试将字符串转换为整数
                            // Stock is read from `datas` at `mPosition` on each Done press. For
                            // example, with a stock of 5, typing 12 gives a toast, the field is
                            // rewritten to 5, and the listener receives 5.
                            if (number > datas.get(mPosition).getProduct().getStock()) {
                                number = datas.get(mPosition).getProduct().getStock();
                               MyToastUtil.showCustomToast(context, "库存不足 ,库存剩余" + number + "件");
                                // Rewriting the text also runs the TextWatcher below on the new
                                // value.
                                editText.setText(String.valueOf(number));
                            }
                            if (mOnitemclicklistener != null) {
                                Log.e("TAG", "onEditorAction: 数据源===>" + number);
                                mOnitemclicklistener.itemTextChangeClickListener(number, mPosition); // 处理数字转换成功的情况
                            }
                            // Focus is dropped only after a successful parse, whether or not a
                            // listener is set.
                            editText.clearFocus();
                        } catch (NumberFormatException e) {
                            // 数字无效，可以显示一个提示
                            v.setText("");
                        }
                    } else {
                        // 用户输入为空，可以选择重置为原始数量或显示提示
                        editText.setText(String.valueOf(num));

                    }
                    return true; // 事件已处理
                }
                return false; // 事件未处理
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The loop walks backwards so each deletion doesn't shift characters that are
                // still to be checked; for example, "1a2" becomes "12".
                for (int i = s.length() - 1; i >= 0; i--) {  // 删除不全是数字的字符
                    if (!Character.isDigit(s.charAt(i))) {
                        s.delete(i, i + 1);
                    }
                }
                // Any parse failure clears the field instead of leaving text that isn't a number.
                if (s.length() > 0) { // 如果有值，则转成Integer判断
                    try {   // 判断是否小于0
                        int value = Integer.parseInt(s.toString());
                        if (value < 0) {
                            s.clear();
                        }
                    } catch (NumberFormatException e) {
                        s.clear();
                    }
                }
            }
        });

    }
}
