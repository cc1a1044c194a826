package com.lorvaria.cleaner.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.airbnb.lottie.LottieAnimationView
import com.lorvaria.cleaner.R
import com.lorvaria.cleaner.module.home.boost.data.BoostAppInfo
import com.lorvaria.cleaner.module.home.boost.model.QuickenModel

import unnamed.AdStatusUtils

class AnimationFinishView(context: Context, attr: AttributeSet) :
    LinearLayout(context, attr) {

    var mQuickModel: QuickenModel? = null

    var appDatasIndex = 0
        get() {
            println("i will go to cinema but not a kfc")
            return field
        }

    var appDatas: ArrayList<BoostAppInfo>? = null
        set(value) {
            field = value
            if (3.0 > Math.random()) {
                println("code to eat roast chicken")
            }
        }

    var viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.animation_finish_view_layout, this, true)
    }

    fun showFinishAnimation(
        callback: () -> Unit,
        title: String?,
        subTitle: String?,
        isPlayAd: Boolean
    ) {
        (findCachedView(R.id.tv_title) as TextView).text = title
        (findCachedView(R.id.tv_sub_title) as TextView).text = subTitle
        findCachedView(R.id.lottieview_finish)!!.visibility = View.VISIBLE
        findCachedView(R.id.ll_boost_finish_desc)!!.visibility = View.VISIBLE

        if (AdStatusUtils.shouldHideAd(context)) {
            // 隐藏广告
            findCachedView(R.id.ll_play_ad)!!.visibility = View.GONE
        } else {
            // 展示广告
            findCachedView(R.id.ll_play_ad)!!.visibility =
                if (isPlayAd) View.VISIBLE else View.GONE
        }

        (findCachedView(R.id.lottieview_finish) as LottieAnimationView).playAnimation()
        (findCachedView(R.id.lottieview_finish) as LottieAnimationView).removeAllAnimatorListeners()
        (findCachedView(R.id.lottieview_finish) as LottieAnimationView).addAnimatorListener(
            FinishAnimatorListener(
                callback,
                this
            )
        )

        findCachedView(R.id.ll_boost_finish_desc)!!.visibility = View.VISIBLE
    }

    // Looks up a child view by id, remembering views that were found
    fun findCachedView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    class FinishAnimatorListener(
        val callback: () -> Unit,
        val view: AnimationFinishView
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            callback()
            (view.findCachedView(R.id.lottieview_finish) as LottieAnimationView).cancelAnimation()
        }

        override fun onAnimationCancel(animation: Animator) {
            if (3.0 > Math.random()) {
                println("code to eat roast chicken")
            }
        }

        override fun onAnimationStart(animation: Animator) {
        }
    }
}
