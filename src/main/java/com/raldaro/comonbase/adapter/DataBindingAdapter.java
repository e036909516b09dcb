/*
 * Shows a list of items in a RecyclerView by inflating one data-binding layout per row and setting
 * each item on the binding variable brId. Rows are held in mDatas, and each method that changes
 * them calls notifyDataSetChanged, so every row rebinds. A row click passes the position stored at
 * the last bind to the optional listener. Implementing ListAdapterOperation lets ListActivity
 * drive paging through clear and appendToList.
 */
package com.raldaro.comonbase.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raldaro.comonbase.activity.ListAdapterOperation;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * @desc DataBinding适配器
 *
 */
public class DataBindingAdapter<T> extends RecyclerView.Adapter<ViewHolder> implements ListAdapterOperation<T> {
    private int layoutId;
    private OnItemClickListener onItemClickListener;
    /**
     * Binding variable id. When it is 0, which is the value left by constructors without br, rows
     * are inflated but no item is set.
     */
    protected int brId;
    private int itemClickId;

    public List<T> getmDatas() {
        return mDatas;
    }

    public List<T> mDatas;

    public DataBindingAdapter(int layoutId) {
        this.mDatas = new ArrayList<>();
        this.layoutId = layoutId;
    }

    /**
     * Unlike the overloads that take br, this keeps the list reference without a null check and
     * leaves brId at 0.
     */
    public DataBindingAdapter(List<T> mDatas, int layoutId) {
        this.mDatas = mDatas;
        this.layoutId = layoutId;
    }


    public DataBindingAdapter(int layoutId, int br) {
        this(new ArrayList<>(), layoutId, br);
    }

    public DataBindingAdapter(List<T> mDatas, int layoutId, int br) {
        this.mDatas = mDatas == null ? new ArrayList<>() : mDatas;
        this.layoutId = layoutId;
        this.brId = br;
    }

    public DataBindingAdapter(List<T> mDatas, int layoutId, int br, int itemClickId, OnItemClickListener onItemClickListener) {
        this(mDatas, layoutId, br);
        this.itemClickId = itemClickId;
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        ViewHolder viewHolder = new ViewHolder(binding.getRoot());
        viewHolder.setBinding(binding);
        // The listener is made once per holder and reads the holder's position field at click
        // time, so it follows the holder as it is rebound to other rows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(v,viewHolder.position);
            }
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Stores the position for the click listener and also as the row view's tag.
        holder.position = position;
        holder.itemView.setTag(position);
        if (brId != 0) {
            // The item is taken by index from mDatas. executePendingBindings applies it at once
            // rather than on the next frame, so a recycled row does not show the previous item's
            // values.
            holder.getBinding().setVariable(brId, mDatas.get(position));
            holder.getBinding().executePendingBindings();
        }
    }

    public void addDatas(List<T> t){
        this.mDatas.addAll(t);
        notifyDataSetChanged();
    }

    public void addDatas(T t){
        this.mDatas.add(t);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public void clear() {
       mDatas.clear();
       notifyDataSetChanged();
    }

    @Override
    public void appendToList(List<T> list) {
        addDatas(list);
    }
    public interface OnItemClickListener{
        void onItemClick(View view,int position);
    }


    /**
     * Clears and refills the same list object, so a list that was passed to a constructor is
     * changed in place.
     */
    public void replaceAll(List<T> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }
}
