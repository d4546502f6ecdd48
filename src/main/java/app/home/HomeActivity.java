/*
 * Home screen that fetches the startup config and stores it in the shared StartConfigManager under
 * the empty key. It then fetches the ranking and hands the ranking's blocks to a multi-type
 * adapter in one full-screen list. Network work runs on the io scheduler and results arrive on the
 * main thread. A failure in either request ends the chain and shows its message as a toast. Taps
 * on videos come back through onClick.
 */
package app.home;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiClient;
import app.api.RecommendApi;
import app.api.StartupApi;
import app.home.vod.RecommendScrollerBinder;
import app.home.vod.base.ItemClickCallback;
import app.home.vod.utils.StartConfigManager;

import cn.lvdou.vod.bean.NewRecommendBean2;
import cn.lvdou.vod.bean.VodBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * The home screen: loads the startup config, then shows the ranking as recommendation blocks.
 */
public class HomeActivity extends Activity implements ItemClickCallback {

    /**
     * Public so tests can read the item count; only show fills it.
     */
    public final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        setContentView(list);
        // The binder reads the config when it is made, so the config loads first
        disposable = ApiClient.create(this, StartupApi.class).getStartup()
                .flatMap(start -> {
                    StartConfigManager.Companion.getInstance().setStartBean("", start.getData());
                    return ApiClient.create(this, RecommendApi.class).getRecommendRanking();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, error -> toast(error.getMessage()));
    }

    private void show(NewRecommendBean2 ranking) {
        // Registering here instead of in onCreate means the binder is only made after a successful
        // load. The binder reports taps back to this activity.
        adapter.register(NewRecommendBean2.DataBean.class, new RecommendScrollerBinder().setListener(this));
        adapter.setItems(ranking.getData());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view, Object item) {
        // The cast assumes the binder passes a VodBean; any other item throws ClassCastException.
        toast(((VodBean) item).getTitle());
    }

    private void toast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // Disposing stops a pending request from calling show or toast on a destroyed activity.
        disposable.dispose();
        super.onDestroy();
    }
}
