/*
 * Generic adapter that inflates one layout per item and leaves filling each view to a subclass's
 * convert, which gets the item and its position. The backing list is shared with the caller, so
 * clear and addData change it in place and redraw everything. Taps go to an optional listener
 * along with the holder's current adapter position.
 */
package app.home.vod.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows the list it is given, each item in a view of one layout, and reports taps on them.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<BaseRecyclerAdapter.ItemViewHolder> {

    private final Context context;
    private final int layoutId;
    private final List<T> data;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * The list is kept, not copied. Nothing here depends on the flag.
     */
    public BaseRecyclerAdapter(Context context, int layoutId, List<T> data, boolean flag) {
        this.context = context;
        this.layoutId = layoutId;
        this.data = data;
    }

    /**
     * Called on every bind with the item at pos; subclasses set the views here, often through
     * setText.
     */
    public abstract void convert(ItemViewHolder holder, T item, int pos);

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(context).inflate(layoutId, parent, false));
        // The listener is read at tap time, so a listener set after the holder was made still gets
        // taps.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                // getAdapterPosition gives the current position, which can be NO_POSITION (-1)
                // while the item is being removed.
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        convert(holder, data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    public void addData(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        public View getView(int id) {
            return itemView.findViewById(id);
        }

        /**
         * Throws ClassCastException if the view is not a TextView; returns this so calls can be
         * chained.
         */
        public ItemViewHolder setText(int id, CharSequence text) {
            ((TextView) getView(id)).setText(text);
            return this;
        }
    }
}
