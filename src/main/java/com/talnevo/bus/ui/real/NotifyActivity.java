/*
 * Message hub for three categories (notice, order, interact), each showing a red unread-count
 * badge on its icon. The counts arrive from the caller as a serialized UnreadNotifyInfo under
 * "unread_info"; requestData does nothing. A click on a category hides its badge, posts on the
 * EventBus under a category tag when its count is non-zero, and opens the notify list with type 2,
 * 0 or 1 respectively.
 */
package com.talnevo.bus.ui.real;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.talnevo.bus.R;
import com.talnevo.bus.base.HeadActivity;
import com.talnevo.bus.model.UnreadNotifyInfo;
import com.talnevo.bus.utils.LaunchUtils;

import org.simple.eventbus.EventBus;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

public class NotifyActivity extends HeadActivity {


    @BindView(R.id.notice_img)
    ImageView noticeImg;
    @BindView(R.id.order_img)
    ImageView orderImg;
    @BindView(R.id.interact_img)
    ImageView interactImg;


    /**
     * When the extra is absent, configView replaces it with an object whose counts are all zero,
     * so onViewClicked never dereferences null.
     */
    private UnreadNotifyInfo unReadInfo;

    private Badge noticeBadge, orderBadge, interactBadge;

    public int getLayoutId() {
        return R.layout.notify_activity;
    }

    public void requestData() {

    }

    public void initData() {
        unReadInfo = (UnreadNotifyInfo) getIntent().getSerializableExtra("unread_info");
    }

    public void configView() {
        setTitle("消息");

        if (unReadInfo == null) {
            unReadInfo = new UnreadNotifyInfo();
            unReadInfo.count = 0;
            unReadInfo.orderCount = 0;
            unReadInfo.interactCount = 0;
            unReadInfo.noticeCount = 0;
        }

        // Only the notice badge gets an explicit END|TOP gravity. The order and interact badges
        // use the library's default placement.
        noticeBadge = new QBadgeView(mContext)
                .bindTarget(noticeImg)
                .setBadgeBackgroundColor(Color.RED)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeNumber(unReadInfo.noticeCount);

        orderBadge = new QBadgeView(mContext)
                .bindTarget(orderImg)
                .setBadgeBackgroundColor(Color.RED)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeNumber(unReadInfo.orderCount);


        interactBadge = new QBadgeView(mContext)
                .bindTarget(interactImg)
                .setBadgeBackgroundColor(Color.RED)
                .setBadgeTextColor(Color.WHITE)
                .setBadgeNumber(unReadInfo.interactCount);

    }


    @OnClick({R.id.notice_layout, R.id.order_layout, R.id.interact_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.notice_layout:
                // The counts in unReadInfo are never cleared here, so clicking the same category
                // again posts the same count again.
                noticeBadge.hide(true);
                if (unReadInfo.noticeCount != 0) {
                    EventBus.getDefault().post(unReadInfo.noticeCount, "notify_notice_readed_count");
                }
                LaunchUtils.launchNotifyList(mContext, 2);
                break;
            case R.id.order_layout:
                if (unReadInfo.orderCount != 0) {
                    // Unlike the other two categories, the order branch posts the constant 0
                    // rather than orderCount.
                    EventBus.getDefault().post(0, "notify_readed_count");
                }
                orderBadge.hide(true);
                LaunchUtils.launchNotifyList(mContext, 0);
                break;
            case R.id.interact_layout:
                if (unReadInfo.interactCount != 0) {
                    EventBus.getDefault().post(unReadInfo.interactCount, "notify_interact_readed_count");
                }
                interactBadge.hide(true);
                LaunchUtils.launchNotifyList(mContext, 1);
                break;
        }
    }
}
