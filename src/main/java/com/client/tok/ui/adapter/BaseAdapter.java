/*
 * Subclasses supply convert. The adapter inflates mLayoutId for each row, binds the item at that
 * row's position, and sends taps and long taps to one optional listener. The list is swapped
 * either by notify, which also refreshes the view, or by setNewData, which leaves the refresh to
 * the caller.
 */
package com.client.tok.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter over one item layout: convert binds an item, and taps reach the item listener.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onClick(View view, int position);

        void onLongClick(int position);
    }

    protected Context mContext;
    private final int mLayoutId;
    private List<T> mDataList;
    private OnItemClickListener mListener;

    @SuppressWarnings("unchecked")
    public BaseAdapter(Context context, int layoutId, List list) {
        mContext = context;
        mLayoutId = layoutId;
        mDataList = list != null ? list : new ArrayList<T>();
    }

    public abstract void convert(BaseViewHolder viewHolder, T item);

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * A first page replaces the list, a later page is added to its end.
     */
    public void notify(List<T> list, boolean isFirstPage) {
        if (isFirstPage) {
            // A first page is copied, so later addAll calls do not change the caller's list.
            mDataList = new ArrayList<>(list);
        } else {
            // Appends into whatever list is held, which after the constructor or setNewData is the
            // caller's own list object.
            mDataList.addAll(list);
        }
        // A full refresh, since the change is not given as a range.
        notifyDataSetChanged();
    }

    /**
     * Takes the list without telling the view; the caller dispatches the change.
     */
    public void setNewData(List<T> list) {
        mDataList = list;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {
        convert(holder, mDataList.get(position));
        // Listeners are set on each bind and read mListener only at tap time, so a listener set
        // after binding still works. getAdapterPosition gives the row's position when tapped and
        // can be NO_POSITION (-1) while an update is pending.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onClick(v, holder.getAdapterPosition());
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mListener != null) {
                    mListener.onLongClick(holder.getAdapterPosition());
                }
                // True consumes the long press only when a listener exists; otherwise the press
                // goes on as usual.
                return mListener != null;
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
}
