/*
 * Shows the first-run guide in a ViewPager with page-indicator dots. The only page added is the
 * agreement page, which holds a consent checkbox, links to the bundled register and privacy
 * documents, and an enter button. The enter button proceeds only when the checkbox is ticked: it
 * stores is_first as false, opens the main screen and finishes; otherwise it shows a toast.
 * onPageSelected moves the disabled dot, which marks the current page.
 */
package com.talnevo.bus.ui.splash;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.cr.framework.utils.ToastUtils;
import com.cr.framework.utils.glide.GlideUtils;
import com.talnevo.bus.R;
import com.talnevo.bus.utils.LaunchUtils;
import com.talnevo.bus.utils.SPUtils;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    private ViewPager vp;
    private ViewPagerAdapter vpAdapter;
    private List<View> views;
    Boolean isFirst;

    /**
     * One indicator per page, taken in order from the children of R.id.ll. The disabled dot marks
     * the current page.
     */
    private ImageView[] dots;
    /**
     * Index of the disabled dot. setCurrentDot keeps it in step with dots.
     */
    private int currentIndex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.guide_activity);

        // The order matters: initDots sizes its array from views, which initViews creates.
        initViews();
        initDots();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this);
        final RelativeLayout guideFour = (RelativeLayout) inflater.inflate(R.layout.guide_four,
                null);

        guideFour.findViewById(R.id.toMain).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                CheckBox check = guideFour.findViewById(R.id.register_check);
                if (check.isChecked()) {
                    // Clears the "is_first" flag the splash screen reads before opening the main
                    // screen. Finishing afterwards means back does not return to the guide.
                    SPUtils.put("is_first", false);
                    LaunchUtils.launchMain(GuideActivity.this);
                    GuideActivity.this.finish();
                } else {
                    ToastUtils.showToast(GuideActivity.this, "请先阅读并同意用户协议及隐私政策");
                }
            }
        });

        CheckBox registerCheck = guideFour.findViewById(R.id.register_check);
        // Ticking switches the enter button between clickable and focusable with the orange
        // background, and not clickable with the gray one. The click handler above still checks
        // the box itself.
        registerCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    guideFour.findViewById(R.id.toMain).setClickable(true);
                    guideFour.findViewById(R.id.toMain).setFocusable(true);
                    guideFour.findViewById(R.id.toMain).setBackground(getApplicationContext().getResources().getDrawable(R.drawable.orenge_bg));
                } else {
                    guideFour.findViewById(R.id.toMain).setClickable(false);
                    guideFour.findViewById(R.id.toMain).setFocusable(false);
                    guideFour.findViewById(R.id.toMain).setBackground(getApplicationContext().getResources().getDrawable(R.drawable.gray_bg));
                }
            }
        });
        guideFour.findViewById(R.id.register_protocol).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens the asset page in the web view screen under the given title.
                LaunchUtils.launchWebView(GuideActivity.this,"注册协议","file:///android_asset/register.html");
            }
        });

        guideFour.findViewById(R.id.privacy_protocol).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                LaunchUtils.launchWebView(GuideActivity.this,"隐私政策","file:///android_asset/privacy.html");
            }
        });

        views = new ArrayList<View>();
        // The agreement page is the only page in the pager, so dots gets length 1.
        views.add(guideFour);
        View guideOne = inflater.inflate(R.layout.guide_one, null);
        ImageView image = guideOne.findViewById(R.id.image);
        // Glide loads R.drawable.bg1 into the image view of the agreement page.
        GlideUtils.displayImage(this, guideFour.findViewById(R.id.image), R.drawable.bg1);

        vpAdapter = new ViewPagerAdapter(views, this);
        vp = findViewById(R.id.viewpager);
        vp.setAdapter(vpAdapter);

        // Page changes come back to this activity; only onPageSelected acts on them.
        vp.setOnPageChangeListener(this);
    }

    private void initDots() {
        LinearLayout ll = findViewById(R.id.ll);

        // Needs at least as many children in ll as there are pages. getChildAt returns null past
        // the end, and the setEnabled call below would then throw.
        dots = new ImageView[views.size()];
        dots[0] = (ImageView) ll.getChildAt(0);

        for (int i = 0; i < views.size(); i++) {
            dots[i] = (ImageView) ll.getChildAt(i);
            dots[i].setEnabled(true);
        }
        currentIndex = 0;
        // The first page starts as current, so its dot starts disabled.
        dots[currentIndex].setEnabled(false);
    }

    private void setCurrentDot(int position) {
        // Positions that are out of range or unchanged are ignored. For example, with one page
        // every position except 0 returns here.
        if (position < 0 || position > views.size() - 1 || currentIndex == position) {
            return;
        }

        // The new dot is disabled and the old one re-enabled before the index moves on.
        dots[position].setEnabled(false);
        dots[currentIndex].setEnabled(true);

        currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        setCurrentDot(position);
    }

}
