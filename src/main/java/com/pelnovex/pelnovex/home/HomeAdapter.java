/*
 * Renders the mixed home feed in one RecyclerView. The constructor maps each row type code to a
 * layout, and onCreateViewHolder attaches a data binding to every new row view. For each row,
 * convert checks the entity's runtime class and either builds a banner pager, builds a nested
 * classify grid, loads an aspect-fitted image, or binds the entity to the layout's item variable.
 * Each banner row keeps its auto-advance timer on its ViewPager, so rebinding the same view
 * replaces the timer instead of adding a second one.
 */
package com.pelnovex.pelnovex.home;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raldaro.commonbusiness.util.ImageLoader;
import com.raldaro.comonbase.adapter.DataBindingAdapter;
import com.raldaro.comonbase.widget.ViewPagerScroller;
import com.lwj.widget.viewpagerindicator.ViewPagerIndicator;
import com.pelnovex.pelnovex.R;
import com.pelnovex.pelnovex.goods.detail.GoodsDetailActivity;
import com.pelnovex.pelnovex.home.entity.AllSeeHomeEntity;
import com.pelnovex.pelnovex.home.entity.AllSeeTitleHomeEntity;
import com.pelnovex.pelnovex.home.entity.BannerHomeEntity;
import com.pelnovex.pelnovex.home.entity.BaseHomeEntity;
import com.pelnovex.pelnovex.home.entity.ClassifyHomeEntity;
import com.pelnovex.pelnovex.home.entity.PhotoHomeEntity;
import com.pelnovex.pelnovex.home.entity.ThreeGoodsHomeEntity;
import com.pelnovex.pelnovex.home.entity.ToDayTitleHomeEntity;
import com.pelnovex.pelnovex.search.SearchResultActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import jiguang.chat.BR;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description : 首页 数据适配
 */
public class HomeAdapter extends BaseMultiItemQuickAdapter<BaseHomeEntity, BaseViewHolder> {



    public HomeAdapter() {
        // Starts with an empty list, so no rows show until data is supplied.
        super(new ArrayList<>());

        // The code each entity returns from getItemType selects the layout inflated for its row.
        addItemType(BaseHomeEntity.TYPE_BANNER,R.layout.item_home_banner);
        addItemType(BaseHomeEntity.TYPE_ICONS_NAV,R.layout.item_home_classify);
        addItemType(BaseHomeEntity.TYPE_SINGLE_PIC,R.layout.item_home_photo);
        addItemType(BaseHomeEntity.TYPE_POPULAR_TITLE,R.layout.item_home_all_see_title);
        addItemType(BaseHomeEntity.TYPE_POPULAR,R.layout.item_home_all_see);
        addItemType(BaseHomeEntity.TYPE_TODAY_TITLE_GOODS,R.layout.item_home_today_title);
        addItemType(BaseHomeEntity.TYPE_TODAY_GOODS,R.layout.item_home_today);
        addItemType(BaseHomeEntity.TYPE_THREE_IMAGE_GOODS,R.layout.item_home_three_image);
        addItemType(BaseHomeEntity.TYPE_FOUR_GOODS,R.layout.item_home_four_goods);
        addItemType(BaseHomeEntity.TYPE_FOUR_IMAGE_GOODS,R.layout.item_home_four_image);


    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        // Creates the binding once per inflated view; convert later fetches it with getBinding and
        // calls setVariable on it, which needs this binding to exist.
        DataBindingUtil.bind(holder.itemView);

        return holder;
    }

    @Override
    protected void convert(BaseViewHolder holder, BaseHomeEntity entity) {

        Context context = holder.itemView.getContext();
        // Branches go by entity class, not by getItemType, so each class must arrive with the type
        // code whose layout holds the view ids read below.
        if (entity instanceof BannerHomeEntity) {   //轮播图
            BannerHomeEntity banner = (BannerHomeEntity) entity;
            initBanner(holder, banner, context);

        } else if (entity instanceof ClassifyHomeEntity) {  //分类标签
            RecyclerView recyclerView = holder.getView(R.id.rv_classify);
            // A new five-column grid and adapter are built on every bind; the click handler reads
            // the tapped entry from that adapter's mDatas and opens search with its linktarget.
            recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
            DataBindingAdapter<ClassifyHomeEntity.ClassifyEntity> dataBindingAdapter = new DataBindingAdapter<>(((ClassifyHomeEntity) entity).getClassifys(), R.layout.item_home_classify_item, BR.item);

            dataBindingAdapter.setOnItemClickListener((v, postion) -> {
                SearchResultActivity.Companion.start4ClassifyId(context,dataBindingAdapter.mDatas.get(postion).getLinktarget());
            });

            recyclerView.setAdapter(dataBindingAdapter);

        } else if (entity instanceof PhotoHomeEntity) {   //广告条
            PhotoHomeEntity photo = (PhotoHomeEntity) entity;

            loadBitmap(photo.getImagesrc(), holder.getView(R.id.iv_photo));

        } else if (entity instanceof ToDayTitleHomeEntity || entity instanceof AllSeeTitleHomeEntity) {   //标题图片

            // Both title kinds carry their image in getSrc and share the iv_title view, so one
            // branch serves both.
            String imagesrc = null;
            if (entity instanceof ToDayTitleHomeEntity) {
                imagesrc = ((ToDayTitleHomeEntity) entity).getSrc();
            } else {
                imagesrc = ((AllSeeTitleHomeEntity) entity).getSrc();
            }

            loadBitmap(imagesrc, holder.getView(R.id.iv_title));

        } else if (entity instanceof ThreeGoodsHomeEntity || entity instanceof AllSeeHomeEntity) {   //图片显示

            // The listener is replaced on every bind, so a recycled view opens the goods of the
            // row it now shows; popular items pass the item id from their webparam, three-goods
            // items pass their link.
            holder.itemView.setOnClickListener(v -> {
                if (entity instanceof AllSeeHomeEntity) {   //人气推荐跳转
                    GoodsDetailActivity.Companion.start(context,((AllSeeHomeEntity) entity).getWebparam().getItemid());
                } else {
                    GoodsDetailActivity.Companion.start(context,((ThreeGoodsHomeEntity) entity).getLink());
                }

            });



            String imagesrc = "";
            if (entity instanceof ThreeGoodsHomeEntity)
                imagesrc = ((ThreeGoodsHomeEntity) entity).getImagesrc();
             else if(entity instanceof AllSeeHomeEntity)
                imagesrc = ((AllSeeHomeEntity) entity).getImagesrc();

            // The entity goes to the layout's item variable for its bound fields, while the image
            // is loaded separately into item_home_all_see_image.
            DataBindingUtil.getBinding(holder.itemView).setVariable(BR.item, entity);

            ImageLoader.load(holder.getView(R.id.item_home_all_see_image), imagesrc);

        }else{
            // Any other entity class is only set as item, and the layout's binding expressions
            // display it.
            DataBindingUtil.getBinding(holder.itemView).setVariable(BR.item, entity);

        }

    }

    /**
     * Loads the whole bitmap and, once it is ready, sets the view height so the image keeps its
     * aspect ratio at the view's current width: a 750×300 bitmap gives a ratio of 2.5, so a view
     * 1080 wide becomes 432 tall. The width is read when the bitmap arrives, so a view with width
     * 0 gets height 0.
     */
    private void loadBitmap(String url, ImageView view){
            Glide.with(view).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    ViewGroup.LayoutParams params = view.getLayoutParams();
                    // The 1.0f forces float division; integer division would turn 750/300 into 2.
                    float ratio = 1.0f * resource.getWidth() / resource.getHeight();

                    params.height = (int) (view.getWidth() / ratio);
                    view.setLayoutParams(params);
                    view.setImageBitmap(resource);
                }
            });

    }

    /**
     * 初始化banner 动态添加指示器
     *
     * @param banner
     * @param context
     */
    private void initBanner(BaseViewHolder holder, BannerHomeEntity banner, Context context) {

        ViewPager viewPager = holder.getView(R.id.vp_banner);
        // One ImageView per image is created up front, and the pager reuses these same views
        // instead of inflating new ones.
        List<ImageView> imageViews = new ArrayList<>();

        List<BannerHomeEntity.ImageEntity> images = banner.getImages();

        for (BannerHomeEntity.ImageEntity image : images) {
            ImageView imageView = new ImageView(context);
            ImageLoader.load(imageView, image.getImagesrc());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageViews.add(imageView);
        }

        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageViews.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Returns the view itself as the page key, which is why isViewFromObject can
                // compare by identity.
                ImageView imageView = imageViews.get(position);
                container.addView(imageView);

                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Detaching the view lets a later instantiateItem add it again, because a view
                // that still has a parent cannot be added to a container.
                container.removeView((ImageView) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });

        // The scroller gets 1000 as its scroll duration and is installed on the pager, so the
        // timed page changes below use it.
        ViewPagerScroller viewPagerScroller = new ViewPagerScroller(context);
        viewPagerScroller.setScrollDuration(1000);
        viewPagerScroller.initViewPagerScroll(viewPager);

        ViewPagerIndicator viewPagerIndicator = holder.getView(R.id.vpi_banner);
        viewPagerIndicator.setViewPager(viewPager);

        // The n-th tick selects page n modulo the image count. With 3 images, tick 4 shows page 1.
        // The first tick fires after 2 seconds. The image list must not be empty here, because the
        // modulo divides by its size. The pager keeps its timer, so a rebind stops the one the last
        // bind started.
        Object timer = viewPager.getTag(R.id.vp_banner);
        // The pager's own id serves as the tag key, and only a Subscription is stored under it
        // here, which is why the cast holds.
        if (timer != null) ((Subscription) timer).unsubscribe();
        // interval emits ticks on a background scheduler, and observeOn delivers each tick to the
        // main thread, where setCurrentItem has to run; the returned Subscription is saved as the
        // tag.
        viewPager.setTag(R.id.vp_banner, Observable.interval(2, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    viewPager.setCurrentItem((int) (tick % banner.getImages().size()));
                }));

    }
}
