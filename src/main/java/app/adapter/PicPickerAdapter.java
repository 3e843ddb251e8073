/*
 * Shows picked pictures in a grid, with a trailing add cell while there are fewer than maxCount
 * pictures. Tapping the add cell calls the OnAddListener. Tapping a picture's delete button
 * removes it from the list in place. Tapping a picture reports its position to itemListener when
 * one is set. Row count and view type both come from the current list size, so rows stay in step
 * with the list as long as changes are followed by notifications.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixtero.android.R;

import java.util.ArrayList;
import java.util.List;

public class PicPickerAdapter extends RecyclerView.Adapter<PicPickerAdapter.PicViewHolder> {

    private LayoutInflater inflater;
    private List<String> picList = new ArrayList<>();
    /**
     * Defaults to 9. Once the list holds this many pictures, the add cell disappears.
     */
    private int maxCount = 9;

    private OnAddListener addListener;
    protected PicPickerAdapter.OnItemClickListener itemListener;

    public interface OnAddListener {
        void onAdd();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public PicPickerAdapter(Context context, OnAddListener addListener) {
        this.inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }

    @Override
    public PicViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.app_item_pickpic_gv_filter_image, viewGroup,false);
        return new PicViewHolder(view);
    }

    /**
     * The add cell is the slot just past the last picture. With three pictures, that is position
     * 3.
     */
    private boolean isAddPosition(int position) {
        return position == (picList.size() == 0 ? 0 : picList.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 is the add cell and type 2 is a picture.
        if (isAddPosition(position)) {
            return 1;
        }
        return 2;
    }

    @Override
    public void onBindViewHolder(final PicViewHolder viewHolder, final int position) {
        if(getItemViewType(position) == 1) {
            viewHolder.picView.setImageResource(R.drawable.app_ic_pickpic_addimg2);
            viewHolder.picView.setOnClickListener(v -> onAddClick(v));
            // INVISIBLE keeps the delete button's layout space, so the add cell stays the same
            // size as picture cells.
            viewHolder.deleteView.setVisibility(View.INVISIBLE);
        }else {
            viewHolder.deleteView.setVisibility(View.VISIBLE);
            viewHolder.deleteView.setOnClickListener(v -> onDeleteClick(viewHolder,v));
            String url = picList.get(position);
            Glide.with(viewHolder.itemView.getContext())
                    .load(url)
                    .into(viewHolder.picView);
            // A picture responds to taps only when itemListener is set.
            if (itemListener != null) {
                viewHolder.itemView.setOnClickListener(v -> onPicClick(viewHolder,v));
            }
        }
    }

    private void onAddClick(View v) {
        addListener.onAdd();
    }

    private void onDeleteClick(PicViewHolder viewHolder, View v) {
        // Reads the position at click time, because earlier deletes shift rows after this holder
        // was bound. It removes from the list passed to setPicList. A full list gets its add cell
        // back. The range change redraws every row after the removed one.
        int position = viewHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION) {
            picList.remove(position);
            notifyItemRemoved(position);
            if (picList.size() == maxCount - 1) {
                notifyItemInserted(picList.size());
            }
            notifyItemRangeChanged(position, picList.size());
        }
    }

    private void onPicClick(PicViewHolder viewHolder, View v) {
        // Read at click time, because deletes may have shifted this row since it was bound.
        int position = viewHolder.getAdapterPosition();
        itemListener.onItemClick(position, v);
    }

    @Override
    public int getItemCount() {
        // One extra row for the add cell while below the limit: 3 of 9 pictures gives 4 rows, 9 of
        // 9 gives 9.
        if(picList.size() < maxCount) {
            return picList.size() + 1;
        }else {
            return picList.size();
        }
    }

    public void setPicList(List<String> picList) {
        this.picList = picList;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public class PicViewHolder extends RecyclerView.ViewHolder {
        ImageView picView;
        LinearLayout deleteView;
        public PicViewHolder(View view) {
            super(view);
            picView = view.findViewById(R.id.iv_pic);
            deleteView = view.findViewById(R.id.layout_del);
        }
    }

}
