/*
 * Fills item_horizontal cells for the horizontal poster strip: each cell loads the VodBean's
 * poster URL with Glide, center-cropped with rounded corners, and shows the title and blurb text.
 * The list itself lives in the BaseRecyclerAdapter base class, and convert is the per-item hook
 * that fills one cell.
 */
package app.home.vod;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import app.home.vod.base.BaseRecyclerAdapter;

import cn.lvdou.vod.R;
import cn.lvdou.vod.bean.VodBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class VodHorizontalAdapter extends BaseRecyclerAdapter<VodBean> {

    public Context context;

    public VodHorizontalAdapter(@NonNull Context mContext, List<VodBean> vodList) {
        // The layout id passed here must contain the image and both text views looked up in
        // convert.
        super(mContext, R.layout.item_horizontal, vodList,true);
        context = mContext;
    }

    @Override
    public void convert(BaseRecyclerAdapter.ItemViewHolder holder, VodBean vodBean, int pos) {
        // The cast requires item_tv_card_child_icon in item_horizontal to be an AppCompatImageView
        // or a subclass of it.
        AppCompatImageView imageView = (AppCompatImageView) holder.getView(R.id.item_iv_card_child_icon);
        String imgUrl = vodBean.getPicUrl();
        // Crop the poster and round all of its corners
        MultiTransformation transformation = new MultiTransformation<>(new CenterCrop(),
                new RoundedCornersTransformation(20, 0, RoundedCornersTransformation.CornerType.ALL));


        // DiskCacheStrategy.ALL stores both the fetched source and the cropped, rounded result on
        // disk, so a recycled cell rebinding the same URL can skip the network; the corner radius
        // is 20 pixels with a margin of 0.
        Glide.with(context).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(1.0f)
                .apply(RequestOptions.bitmapTransform(transformation)).into(imageView);

        // Each setText returns something that accepts the next setText, so title and blurb are
        // filled in one chain.
        holder.setText(R.id.item_tv_card_child_title,vodBean.getTitle())
                .setText(R.id.item_tv_card_child_vod_blurb,vodBean.getBlurb());
    }

}
