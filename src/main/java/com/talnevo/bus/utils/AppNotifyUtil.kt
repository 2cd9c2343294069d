/*
 * Two full-screen overlays are built by inflating a layout and adding it to the activity's content
 * view, not by using a dialog. The update notice fills its text from a VersionInfo, then either
 * removes itself or ends the process when the update is forced. The privacy prompt shows HTML text
 * and links to bundled asset pages. Rejecting ends the process; accepting stores IS_FIRST as
 * false, removes the overlay, launches the main screen and finishes the current activity. Both
 * change views, so they belong on the UI thread.
 */
package com.talnevo.bus.utils

import android.app.Activity
import android.text.Html
import android.text.method.LinkMovementMethod
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.talnevo.bus.R
import com.talnevo.bus.model.VersionInfo
import kotlin.system.exitProcess

/**
 * SPUtils key that the privacy prompt sets to false once the user accepts.
 */
const val IS_FIRST = "is_first"
/**
 * 升级提醒弹窗封装
 */
fun showUpdateNotify(activity: Activity, version: VersionInfo) {
    val mContainer = activity.findViewById<ViewGroup>(android.R.id.content)
    // Inflating with a null parent drops the root's XML layout params, so addView supplies them
    // explicitly; the cast throws if the layout root is not a FrameLayout.
    val mRootView = LayoutInflater.from(activity).inflate(R.layout.notify_update_layout, null) as FrameLayout
    val tvTitle = mRootView.findViewById<TextView>(R.id.tv_title)
    val tvContent = mRootView.findViewById<TextView>(R.id.tv_content)
    val okBtn = mRootView.findViewById<TextView>(R.id.tv_ok)
    Log.d("AppNotifyUtils","${version.versionName},${version.updateUrl},${version.versionCode},${version.updateContent}")
    tvTitle.text = "更新通知"
    // A null or empty update note is shown as "无".
    val versionContent = if (StringUtils.isEmpty(version.updateContent)) "无" else version.updateContent
    val sb = StringBuffer().append("新版本: ${version.versionName}\n")
    // The release time line is added only when a time is present, after formatting through
    // TimeUtils.
    if(StringUtils.isNotEmpty(version.releaseTime)){
        sb.append("更新时间: ${TimeUtils.formatStandardDateString(version.releaseTime)}\n")
    }
    sb.append("更新说明:\n$versionContent")
    tvContent.text = sb.toString()
    // Lets a long update note scroll inside its TextView.
    tvContent.movementMethod = ScrollingMovementMethod.getInstance()
    okBtn.text = if (version.isForce) "退出去应用市场更新" else "知道了"
    okBtn.setOnClickListener{
        // A forced update never removes the overlay; exitProcess(0) ends the process, so the old
        // version cannot keep running.
        if(version.isForce) exitProcess(0)
        else mContainer.removeView(mRootView)
    }
    // MATCH_PARENT both ways, so the overlay covers the whole content area and sits above earlier
    // children.
    mContainer.addView(mRootView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
}

/**
 * 隐私协议封装
 */
fun showPrivacyPop(activity: Activity) {
    val mContainer = activity.findViewById<ViewGroup>(android.R.id.content)
    val mRootView = LayoutInflater.from(activity).inflate(R.layout.notify_layout, null) as FrameLayout
    val tvTitle = mRootView.findViewById<TextView>(R.id.tv_title)
    val tvContent = mRootView.findViewById<TextView>(R.id.tv_content)
    val cancelBtn = mRootView.findViewById<TextView>(R.id.tv_cancel)
    val okBtn = mRootView.findViewById<TextView>(R.id.tv_ok)

    val linkLayout = mRootView.findViewById<LinearLayout>(R.id.layout_link)
    // The link row is shown explicitly for the privacy prompt only.
    linkLayout.setVisibility(View.VISIBLE)
    val tvReg = mRootView.findViewById<TextView>(R.id.register_protocol)
    val tvPri = mRootView.findViewById<TextView>(R.id.privacy_protocol)

    // 注册协议点击事件
    tvReg.setOnClickListener {
        LaunchUtils.launchWebView(activity, "注册协议", "file:///android_asset/register.html")
    }

    // 隐私政策点击事件
    tvPri.setOnClickListener {
        LaunchUtils.launchWebView(activity, "隐私政策", "file:///android_asset/privacy.html")
    }

    tvTitle.text = "用户协议和隐私政策"
    val content = "为了更好地保护您的权益，同时根据最新的法律法规及监管政策的要求，修订了《隐私政策》向您说明我们将如何规范安全地收集、存储、保护、使用以及对外提供您的信息，请您充分了解：" +
            "<br/><p>1.访问位置信息：为了向您展示公交线路和站点，我们将手机您所用的设备位置信息。</p>" +
            "<p>2.访问本地存储：通过开启本地存储权限，实现将您的本地照片上传到本软件完成修改头像、意见反馈等功能。</p>" +
            "<p>3.访问电话：通过获取您的电话状态权限我们记录你的设备识别码（即IMSI或IMEI）进行匿名处理，用户统计及安全校验。</p>" +
            "<p>4.未经您的同意，非特殊情况我们不会向第三方主动提供、分享你的信息。</p>" +
            "<p>5.如您同意，请点击“同意”以确认，我们讲严格按照《隐私政策》向您提供服务，如点击“取消”，您可能无法使用畅行公交APP提供的服务和产品。</p>" + "更多详细信息请阅读完整版。<br/>"
    // Html.fromHtml turns the br and p tags into line breaks and paragraph spans, and
    // LinkMovementMethod makes any link spans clickable.
    tvContent.text = Html.fromHtml(content)
    tvContent.movementMethod = LinkMovementMethod.getInstance()
    cancelBtn.text = "拒绝"
    cancelBtn.setOnClickListener{
        mContainer.removeView(mRootView)
        exitProcess(0)
    }
    okBtn.text = "同意并继续"
    okBtn.setOnClickListener {
        // The flag is saved before navigating; finish() takes this activity off the back stack, so
        // back does not return to the prompt.
        SPUtils.put(IS_FIRST, false);
        mContainer.removeView(mRootView);
        LaunchUtils.launchMain(activity);
        activity.finish();
    }
    mContainer.addView(mRootView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
}
