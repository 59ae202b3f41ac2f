package app.age.list.feature.common.tricks.list.feature;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.filter.camera.lite.tricks.R;

import app.age.list.BackPressListener;
import app.age.list.feature.common.tricks.list.Companion;
import app.age.list.ReaderStateHolder;
import app.age.list.Refreshable;
import app.shell.activity.BaseLazyFragment;
import app.base.common.StringDecoder;

/**
 * Host fragment for the preview screens
 * فریگمنت مادر برای صفحه‌های پیش‌نمایش
 */
class ResultKt : BaseLazyFragment(), Callback2, BackPressListener {

    /**
     * Selects which preview fragment is shown
     * انتخاب فریگمنت پیش‌نمایش
     */
    private var mediaKind: String = ""

    /**
     * Type
     */
    private var type: String = ""

    /**
     * Path to the picked image
     * مسیر تصویر انتخاب شده
     */
    private var imagePath: String = ""

    /**
     * Option passed to the image picker
     * گزینه‌ای که به انتخابگر تصویر داده می‌شود
     */
    private var permission: String = ""

    /**
     * Title
     */
    private var title: String = ""

    /**
     * Item identifier
     * شناسه مورد
     */
    private var itemId: String = ""

    /**
     * Category
     */
    private var category: String = ""

    /**
     * Items list
     * لیست موارد
     */
    private var items: ArrayList<Companion> = ArrayList()

    /**
     * Extra data
     * داده‌های اضافی
     */
    private var extra: String = ""

    /**
     * Currently shown child
     */
    private var currentFragment: BaseLazyFragment? = null

    /**
     * Refreshes the current child when the broadcast arrives
     */
    private val receiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            (currentFragment as? Refreshable)?.refresh()
        }
    }

    /**
     * Called when the fragment is created.
     * فراخوانی هنگام ایجاد فریگمنت.
     *
     * @param savedInstanceState saved state
     * حالت ذخیره شده
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Register listener
        activity?.registerReceiver(receiver, IntentFilter(StringDecoder.decode("")))
    }

    /**
     * Sets the layout, reads the arguments and shows the preview.
     * تنظیم لایه، خواندن آرگومان‌ها و نمایش پیش‌نمایش.
     *
     * @param savedInstanceState saved state
     * حالت ذخیره شده
     */
    override fun onInit(savedInstanceState: Bundle?) {
        super.onInit(savedInstanceState)
        setLayout(R.layout.fragment_preview_tricks)

        // Read arguments
        // خواندن آرگومان‌ها
        readArguments()

        // Show preview
        // نمایش پیش‌نمایش
        showPreviewFragment()
    }

    fun readArguments() {
        mediaKind = arguments?.getString(StringDecoder.decode("")).orEmpty()
        type = arguments?.getString(StringDecoder.decode("")).orEmpty()
        permission = arguments?.getString(StringDecoder.decode("")) ?: StringDecoder.decode("")
        title = arguments?.getString(StringDecoder.decode("")).orEmpty()
        extra = arguments?.getString(StringDecoder.decode("")).orEmpty()
    }

    override fun onStickerSelected(sticker: Companion) {
        // Copy the selected item's data
        // کپی داده‌های مورد انتخاب شده
        type = sticker.getType() ?: ""
        itemId = sticker.getSubtitle().orEmpty()
        category = sticker.getPreviewUrl() ?: ""
        title = sticker.getTitle().orEmpty()

        // Reset and add items
        items.clear()
        items.addAll(sticker.getItems() ?: emptyList())
    }

    // Show the preview
    // نمایش پیش‌نمایش
    fun showPreviewFragment() {
        // Preview option
        val fragment: BaseLazyFragment = if (mediaKind == StringDecoder.decode("")) {
            StringDecoder2().apply {
                setHost(this@ResultKt)
                val args = this@ResultKt.arguments
                args?.putString(StringDecoder.decode(""), type)
                args?.putString(StringDecoder.decode(""), title)
                args?.putString(StringDecoder.decode(""), mediaKind)
                args?.putString(StringDecoder.decode(""), extra)
                arguments = args
            }
        } else {
            StringUtils().apply {
                setHost(this@ResultKt)
                val args = this@ResultKt.arguments
                args?.putString(StringDecoder.decode(""), type)
                args?.putString(StringDecoder.decode(""), title)
                args?.putString(StringDecoder.decode(""), mediaKind)
                args?.putString(StringDecoder.decode(""), extra)
                arguments = args
            }
        }

        // Replace
        childFragmentManager.beginTransaction().replace(R.id.fl_preview_tricks, fragment).commitAllowingStateLoss()
        currentFragment = fragment
    }

    /**
     * Show the picked image
     * نمایش تصویر انتخاب شده
     */
    fun showPickedImage() {
        val fragment = Analytics2().apply {
            setListener(this@ResultKt)
            arguments = this@ResultKt.arguments?.also {
                it.putString(StringDecoder.decode(""), type)
                it.putString(StringDecoder.decode(""), title)
                it.putString(StringDecoder.decode(""), imagePath)
                it.putString(StringDecoder.decode(""), itemId)
                it.putString(StringDecoder.decode(""), category)
                it.putParcelableArrayList(StringDecoder.decode(""), items)
            }
        }

        // Replace
        childFragmentManager.beginTransaction().replace(R.id.fl_preview_tricks, fragment).commitAllowingStateLoss()
        currentFragment = fragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Selected image
        // تصویر انتخاب شده
        if (CHOOSE_IMAGE_REQ_CODE == requestCode && data != null) {
            data.dataString?.let {
                imagePath = it
                showPickedImage()
            }
        }
    }

    override fun openImagePicker() {
        val activity = when (context) {
            is Activity -> context as Activity
            else -> null
        }

        activity?.let {
            ReaderStateHolder.instance.currentPage?.openPicker(it, CHOOSE_IMAGE_REQ_CODE, permission != StringDecoder.decode(""))
        }
    }

    override fun onBackPressed(): Boolean {
        when (currentFragment) {
            is StringUtils -> {
                (currentFragment as? BackPressListener)?.onBackPressed()
                return false
            }

            is Analytics2 -> {
                val fixed = (currentFragment as? BackPressListener)?.onBackPressed() == true
                if (fixed) {
                    return true
                }
                // Back to the preview
                showPreviewFragment()
                return true
            }

            else -> {
                return false
            }
        }
    }

    override fun onRelease() {
        super.onRelease()
        // Remove listener
        try {
            activity?.unregisterReceiver(receiver)
        } catch (e: Exception) {
        }
    }


    private val viewCache = mutableMapOf<Int, View?>()
    /**
     * Clear view cache
     * پاک کردن کش نما
     */
    open fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Called before the views are destroyed.
     * فراخوانی قبل از حذف نماها.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    companion object RequestCodes {

        /**
         * Request code for picking an image
         * کد درخواست برای انتخاب تصویر
         */
        private const val CHOOSE_IMAGE_REQ_CODE = 60001
    }
}
