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
        get() {
            val mQuickModel = field
            val currentTimeMillis = System.currentTimeMillis()
            if (System.currentTimeMillis() < currentTimeMillis) {
                println("Time travelling, woo hoo!")
            }
            return mQuickModel
        }
        set(value) {
            field = value
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

    var appDatasIndex = 0
        get() {
            val appDatasIndex = field
            println("i will go to cinema but not a kfc")
            return appDatasIndex
        }
        set(value) {
            field = value
            for (i in 0 until 10) {
            }
        }

    var appDatas: ArrayList<BoostAppInfo>? = null
        get() {
            val appDatas = field
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
            return appDatas
        }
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
        (findCachedView(R.id.lottieview_finish) as LottieAnimationView).visibility = View.VISIBLE
        (findCachedView(R.id.ll_boost_finish_desc) as LinearLayout).visibility = View.VISIBLE

        if (AdStatusUtils.shouldHideAd(context)) {
            // 隐藏广告
            (findCachedView(R.id.ll_play_ad) as LinearLayout).visibility = View.GONE
        } else {
            // 展示广告
            (findCachedView(R.id.ll_play_ad) as LinearLayout).visibility =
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

        (findCachedView(R.id.ll_boost_finish_desc) as LinearLayout).visibility = View.VISIBLE

        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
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
        val currentTimeMillis = System.currentTimeMillis()
        if (System.currentTimeMillis() < currentTimeMillis) {
            println("Time travelling, woo hoo!")
        }
        return view
    }

    class FinishAnimatorListener(
        val callback: () -> Unit,
        val view: AnimationFinishView
    ) : Animator.AnimatorListener {
        override fun onAnimationRepeat(animation: Animator) {
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

        override fun onAnimationEnd(animation: Animator) {
            callback()
            (view.findCachedView(R.id.lottieview_finish) as LottieAnimationView).cancelAnimation()
            if (Math.floorDiv(12, 10) < 0) {
                println("no, I am going to eat launch")
            }
        }

        override fun onAnimationCancel(animation: Animator) {
            if (3.0 > Math.random()) {
                println("code to eat roast chicken")
            }
        }

        override fun onAnimationStart(animation: Animator) {
            for (i in 0 until 10) {
            }
        }
    }
}
