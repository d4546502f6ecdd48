/*
 * Renders one recommendation row in a MultiType list: a title, an optional type icon, an optional
 * web-view ad and a horizontal strip of video posters. setListener stores the click callback and
 * reads the scroller ad from the StartBean held by StartConfigManager. Each bind shows or hides
 * the ad, replaces the strip's contents through the holder's VodHorizontalAdapter and rewires item
 * clicks, so a tapped poster's VodBean reaches the callback.
 */
package app.home.vod;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.home.vod.base.BaseRecyclerAdapter;
import app.home.vod.base.ItemClickCallback;
import app.home.vod.utils.StartConfigManager;

import cn.lvdou.vod.R;
import cn.lvdou.vod.ad.AdWebView;
import cn.lvdou.vod.bean.NewRecommendBean2;
import cn.lvdou.vod.bean.RecommendBean2;
import cn.lvdou.vod.bean.StartBean;
import cn.lvdou.vod.bean.VodBean;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The same binder instance serves every row of this type, so listener and adConfig are shared by
 * all bound holders.
 */
public class RecommendScrollerBinder extends ItemViewBinder<NewRecommendBean2.DataBean, RecommendScrollerBinder.ScrollerViewHolder> {

    public Disposable disposable;

    public ItemClickCallback listener;
    /**
     * Stays null when the startup config has no scroller ad, which keeps the ad view hidden on
     * every bind.
     */
    public StartBean.Ad adConfig;

    /**
     * Call this before any poster can be tapped, since the click handler invokes listener
     * directly; it also snapshots the ad config, so later config changes are not seen until it
     * runs again.
     */
    public RecommendScrollerBinder setListener(ItemClickCallback listener) {
        this.listener = listener;
        StartBean start = StartConfigManager.Companion.getInstance().getStartBean("");
        if (start != null && start.getAds() != null) {
            if (start.getAds().getScrollerAd() != null) {
                this.adConfig = start.getAds().getScrollerAd();
            }
        }
        return this;
    }

    @NonNull
    @Override
    public ScrollerViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_scroller, parent, false);
        return new ScrollerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final ScrollerViewHolder holder, @NonNull NewRecommendBean2.DataBean dataBean) {
        // The ad appears only when all three hold: a config exists, its content is non-empty and
        // its status is exactly 1; any other status, such as 0, hides it.
        if (adConfig != null && !StringUtils.isEmpty(adConfig.getContent()) && adConfig.getStatus() == 1) {
            holder.adWebView.setVisibility(View.VISIBLE);
            holder.adWebView.loadContent(adConfig.getContent());
        } else {
            holder.adWebView.setVisibility(View.GONE);
        }
        // Only the first RecommendBean2 of the data bean is shown, so each bound data bean needs a
        // non-empty list or get(0) throws.
        RecommendBean2 bean = dataBean.getList().get(0);
        holder.titleView.setText(bean.getTitle());
        holder.updateVods(bean.getVodList());
        // The type icon is shown unless the startup config turns it off
        String typeIconFlag = Objects.requireNonNull(StartConfigManager.Companion.getInstance().getStartBean("")).getTypeIconFlag();
        // A null flag, "0" or "" hides the icon; any other value, such as "1", shows it loaded
        // from the bean's icon URL.
        if (typeIconFlag != null && !typeIconFlag.equals("0") && !typeIconFlag.equals("")) {
            holder.typeIcon.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext()).load(bean.getIcon()).into(holder.typeIcon);
        } else {
            holder.typeIcon.setVisibility(View.GONE);
        }
        // A fresh click listener is set on each bind, replacing the one from whichever row the
        // recycled holder showed before, so positions resolve against the current vods.
        holder.adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                listener.onClick(view, holder.adapter.getItem(position));
            }
        });

    }

    /**
     * Built once per row view and reused across binds; the strip's layout manager, spacing and
     * adapter are set up here, not in onBindViewHolder.
     */
    public static class ScrollerViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView recyclerView;
        public TextView titleView;
        public ImageView typeIcon;
        public VodHorizontalAdapter adapter;
        public List<VodBean> vods = new ArrayList<>();
        @NonNull
        public final AdWebView adWebView;

        public ScrollerViewHolder(@NonNull View itemView) {
            super(itemView);
            adWebView = itemView.findViewById(R.id.adWebView);
            recyclerView = itemView.findViewById(R.id.recycle_view);
            titleView = itemView.findViewById(R.id.item_tv_top_title);
            typeIcon = itemView.findViewById(R.id.type_icon);
            // Horizontal orientation turns the nested RecyclerView into a sideways-scrolling
            // strip.
            LinearLayoutManager llm = new LinearLayoutManager(itemView.getContext());
            llm.setOrientation(LinearLayoutManager.HORIZONTAL);
            recyclerView.setLayoutManager(llm);
            recyclerView.addItemDecoration(new SpaceItemDecoration(3, itemView.getContext()));
            // The adapter is given this holder's own vods list at construction; updateVods then
            // replaces its contents.
            adapter = new VodHorizontalAdapter(itemView.getContext(), vods);
            recyclerView.setAdapter(adapter);
        }

        /**
         * Clearing before adding makes each bind show exactly the new videos instead of appending
         * them to those of the previous row.
         */
        public void updateVods(List<VodBean> vodBeans) {
            adapter.clear();
            adapter.addData(vodBeans);
        }
    }
}
