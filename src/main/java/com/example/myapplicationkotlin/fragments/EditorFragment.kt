/*
 * Runs an editor screen where the user colors or textures a background image, lays a frame image
 * over it, places rotatable and zoomable stickers on a relative layout and styles text in a dialog
 * field. onCreate first builds every list: 65 colors, 59 texture names, 32 frame names, 85 sticker
 * names, 26 typefaces, and parallel unlock lists read from shared preferences. Because of that
 * order, onViewCreated can already pick a random color and frame. Toolbar buttons pass this
 * fragment to dialog listener objects, and the picker adapters call back with a position that
 * indexes the matching list. When a tapped item's unlock value is not 1, the position goes to
 * clickedItem and a rewarded ad is shown with a callback object that also receives this fragment.
 */
package com.example.myapplicationkotlin.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.example.myapplicationkotlin.R
import com.example.myapplicationkotlin.RotateZoomImageView
import com.example.myapplicationkotlin.WebelinxAdManager
import com.example.myapplicationkotlin.adapters.BgdColorAdapter
import com.example.myapplicationkotlin.adapters.FrameAdapter
import com.example.myapplicationkotlin.adapters.StickerAdapter
import com.example.myapplicationkotlin.adapters.TextColorAdapter
import com.example.myapplicationkotlin.adapters.TextFontAdapter
import com.example.myapplicationkotlin.adapters.TextureAdapter
import com.example.myapplicationkotlin.viewModel.EditorViewModel
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.formats.UnifiedNativeAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

/**
 * Acts as the one listener for six picker adapters, the ad manager and every sticker view, so all
 * their callbacks act on this instance's fields. Each adapter callback uses its position directly
 * as an index into colorList, textureList, frameList, stickerList or fontList. A position is
 * therefore valid only if it lies within that list's indices.
 */
class EditorFragment : Fragment(), BgdColorAdapter.BgdColorClickListener,
    TextureAdapter.TextureClickListener, FrameAdapter.FrameClickListener,
    StickerAdapter.StickerClickListener, TextColorAdapter.TextColorClickListener,
    TextFontAdapter.TextFontClickListener, WebelinxAdManager.AdManagerListener,
    RotateZoomImageView.OnRotateZoomViewListener{


    companion object {
        /**
         * Creates the fragment with no arguments, since all of its state is built in the lifecycle
         * methods.
         */
        fun newInstance() = EditorFragment()
    }

    /**
     * Assigned only in onActivityCreated, which runs after onViewCreated, so nothing called from
     * onViewCreated can read it; reading it before then throws because it is lateinit.
     */
    private lateinit var viewModel: EditorViewModel

    lateinit var myUri: Uri

    //list declaration
    lateinit var textureList: MutableList<String>
    /**
     * Frame drawable names, where index 0 holds the entry "close"; onFrameItemClicked treats that
     * entry as removing the frame rather than loading a drawable.
     */
    lateinit var frameList: MutableList<String>
    /**
     * Sticker drawable names, numbered from 1, so position 0 is sticker_1.
     */
    lateinit var stickerList: MutableList<String>
    /**
     * Filled by makeColors in onCreate with 65 opaque colors and shared by the background picker
     * and the text color picker, so both callbacks index the same list.
     */
    lateinit var colorList: MutableList<Int>
    /**
     * Typefaces kept in the fixed order getLists adds them; onTextFontItemClicked indexes this
     * list by position, so reordering the additions changes which font a tap selects.
     */
    lateinit var fontList: MutableList<Typeface>

    /**
     * Unlock flags aligned index for index with textureList: entry i comes from preference key
     * texture_(i+1), and only the value 1 counts as unlocked in onTextureItemClicked.
     */
    lateinit var textureListUnlocked: MutableList<Int>
    /**
     * Aligned with frameList, which has the leading "close" entry, so this list starts with a
     * hard-coded 1 and entry i for i >= 1 comes from key frame_i.
     */
    lateinit var frameListUnlocked: MutableList<Int>
    /**
     * Aligned with stickerList: entry i comes from key sticker_(i+1), and only the value 1 lets
     * onStickerItemClicked add the sticker.
     */
    lateinit var stickerListUnlocked: MutableList<Int>

    /**
     * Position of the latest tap on a locked texture, frame or sticker, written just before a
     * rewarded ad is requested; it keeps that value even when no ad could be shown.
     */
    var clickedItem: Int = 0

    /**
     * Must be assigned before onTextColorItemClicked or onTextFontItemClicked runs, because both
     * write to it and reading an unassigned lateinit throws.
     */
    lateinit var dialogEditText: EditText
    /**
     * The picker dialog that is currently open. The background color callback and the unlocked
     * texture, frame and sticker branches cancel it, so it must be assigned before any of them
     * arrives.
     */
    lateinit var alertDialog: AlertDialog

    //animation

    lateinit var iv: RotateZoomImageView
    /**
     * Stays -1 until a sticker reports a touch through onRZItemClicked, and is -1 again after a
     * delete.
     */
    var childIndex = -1


    /**
     * Last color picked for text, copied from colorList; it stays 0 until a color is chosen.
     */
    var textColor: Int = 0
    /**
     * Last typeface picked for text; it stays unassigned until onTextFontItemClicked runs.
     */
    lateinit var fontTypeface: Typeface


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Only inflates the layout; every view is looked up and wired in onViewCreated once the
        // view exists.
        return inflater.inflate(R.layout.editor_fragment, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // ViewModelProvider(this) scopes the view model to this fragment's own store, so it is not
        // shared with the host activity or other fragments.
        viewModel = ViewModelProvider(this).get(EditorViewModel::class.java)
    }


    /**
     * Relies on onCreate having filled colorList and frameList. It also calls initAds before
     * wiring the buttons, because the texture, frame and sticker handlers reached through those
     * buttons read rewardedAd.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // colorList has 65 entries, so its indices are 0..64 and any color can be chosen at start,
        // including the final white.
        val randCol = (colorList.indices).random()
        requireView().findViewById<ImageView>(R.id.myBgd).setBackgroundColor(colorList[randCol])
        // The range starts at 1 to skip the "close" entry at index 0; with 32 entries it yields
        // 1..31, so a real frame drawable is always loaded at start.
        val randomFrame = (1 until frameList.size).random()

        // getIdentifier looks the name up among this package's drawable resources and gives 0 when
        // no drawable has that name; Glide loads the resulting resource id into the frame image.
        Glide.with(this)
            .load(context?.resources?.getIdentifier(frameList[randomFrame], "drawable", context?.packageName))
            .into(requireView().findViewById(R.id.myFrame))

        // Creates and starts loading rewardedAd here, before any picker can open, so the
        // locked-item branches find the lateinit field assigned.
        initAds()

        // Deletes the sticker whose index the last onRZItemClicked stored; that index is used as a
        // child position within myRelativeLay.
        requireView().findViewById<ImageView>(R.id.btnDelete).setOnClickListener {
            try {
                requireView().findViewById<RelativeLayout>(R.id.myRelativeLay).removeViewAt(childIndex)
                // The removed sticker's index now belongs to another one, so nothing stays selected.
                childIndex = -1
            } catch (err: NullPointerException) {
                Toast.makeText(requireContext(), "Nothing selected or left to delete.", Toast.LENGTH_SHORT).show()
            }
        }

        // Each toolbar button gets its own listener object built with this fragment, so it can
        // reach this fragment's public fields such as the lists, alertDialog and dialogEditText.
        requireView().findViewById<ImageView>(R.id.btnFinish).setOnClickListener(
            FinishDialogClickListener(this)
        )

        requireView().findViewById<ImageView>(R.id.btnBack).setOnClickListener(
            BackDialogClickListener(this)
        )

        requireView().findViewById<ImageView>(R.id.btnBgdColor).setOnClickListener(
            CustomColorDialogClickListener(this)
        )

        requireView().findViewById<ImageView>(R.id.btnBgdTexture).setOnClickListener(
            TextureDialogClickListener(this)
        )

        requireView().findViewById<ImageView>(R.id.btnFrame).setOnClickListener(
            FrameDialogClickListener(this)
        )

        requireView().findViewById<ImageView>(R.id.btnSticker).setOnClickListener(
            StickerDialogClickListener(this)
        )

        requireView().findViewById<ImageView>(R.id.btnText).setOnClickListener(
            TextDialogClickListener(this)
        )
    }

    /**
     * Created and loaded in initAds. The texture, frame and sticker handlers check isLoaded before
     * showing it, so an ad that is still loading or failed to load leads into their not-loaded
     * branch.
     */
    lateinit var rewardedAd: RewardedAd

    private fun initAds(){
        // The constructed manager is not kept here; the listener is set on whatever getInstance
        // returns, and the safe call skips this step when that is null.
        WebelinxAdManager(context, false)
        WebelinxAdManager.getInstance()?.setAdManagerListener(this)
        // Initializes the mobile ads SDK with this fragment's context before the banner and
        // rewarded requests below.
        MobileAds.initialize(this.requireContext(), InitAdsListener)

        val adRequest = AdRequest.Builder().build()
        // The banner is loaded with a default request and needs no further handling in this
        // fragment.
        requireView().findViewById<AdView>(R.id.bannerViewTwo).loadAd(adRequest)

        // The ad unit id for the rewarded ad comes from a string resource.
        rewardedAd = RewardedAd(context, getString(R.string.AdMobReward))
        // Both load callbacks are empty, so readiness is learned only by checking
        // rewardedAd.isLoaded when the user taps a locked item.
        val adLoadCallback = object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
            }
            override fun onRewardedAdFailedToLoad(errorCode: Int) {
            }
        }
        // A single rewarded ad is loaded per view creation; nothing in this fragment loads another
        // after one has been shown.
        rewardedAd.loadAd(AdRequest.Builder().build(), adLoadCallback)
    }

    /**
     * Runs before onCreateView and onViewCreated, so every list exists when the view picks its
     * random color and frame. getLists also needs the host activity to open shared preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        makeColors()
        getLists()
    }

    /**
     * Each channel takes 0, 80, 160 and 240 because the range stops below 255, giving 4 × 4 × 4 =
     * 64 colors with red in the outer loop. For example, index 1 is (0, 0, 80), index 4 is (0, 80,
     * 0) and index 63 is (240, 240, 240); white is then appended at index 64 for 65 in total.
     */
    private fun makeColors() {
        colorList = ArrayList()
        for (red in 0 until 255 step 80) {
            for (green in 0 until 255 step 80) {
                for (blue in 0 until 255 step 80) {
                    colorList.add(Color.argb(255, red, green, blue))
                }
            }
        }
        colorList.add(Color.WHITE)
    }

    /**
     * Builds the item name lists and their unlock lists so that, for each kind of item, index i of
     * the names and index i of the flags refer to the same item.
     */
    private fun getLists() {

        textureList = ArrayList()
        frameList = ArrayList()
        stickerList = ArrayList()

        // Names are numbered from 1, so position 4 maps to frame_texture_5, and its flag comes
        // from key texture_5.
        for (name in 1..59) {
            textureList.add("frame_texture_$name")
        }

        // The "close" entry shifts every real frame by one, so position 1 is frame_default_1_1_1
        // and position 31 is frame_default_1_1_31.
        frameList.add("close")

        for (name in 1..31) {
            frameList.add("frame_default_1_1_$name")
        }

        for (name in 1..85) {
            stickerList.add("sticker_$name")
        }


        // Loads twenty-six typefaces from the app's assets during onCreate; createFromAsset throws
        // for a path that is not in the assets, which would stop the fragment from being created.
        fontList = ArrayList()

        fontList.add(Typeface.createFromAsset(context?.assets,"font/Blueberry Regular.otf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/boulevard.otf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/Bradles.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/Carmilla - DEMO.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/CHEESEBU.TTF"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/Cotana_Demo.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/cour.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/courbd.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/Free Version Angelina.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/FRESH BERRIES Script FREE.otf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/Funky Signature.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/King Lionel - Personal Use.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/KittenSlantTrial.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/Lady Jasmine.otf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/learning_curve_bold_ot_tt.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/Lovelyou free.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/Matias Webfont_0.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/my homely.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/Radiant.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/Random But Perfect TTF DAFONT.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/Skater Girls Rock.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/TextMeOne-Regular.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/TiffanySans.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/VanillaExtractRegular.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/WANITA.ttf"))
        fontList.add(Typeface.createFromAsset(context?.assets,"font/Zula-Regular_Demo.ttf"))


        textureListUnlocked = ArrayList()
        frameListUnlocked = ArrayList()
        stickerListUnlocked = ArrayList()

        // Reads unlock state from a private preferences file whose name is a string resource. The
        // !! below turns a null activity, as in a detached fragment, into a NullPointerException.
        val sharedPreferences = activity?.getSharedPreferences(
            getString(R.string.preference_file_key), Context.MODE_PRIVATE)

        // Each flag is the stored int for its key, or an integer resource when the key has never
        // been written; the value is kept as is, and the handlers treat exactly 1 as unlocked.
        textureListUnlocked.add(sharedPreferences!!.getInt("texture_1", resources.getInteger(R.integer.texture_1)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_2", resources.getInteger(R.integer.texture_2)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_3", resources.getInteger(R.integer.texture_3)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_4", resources.getInteger(R.integer.texture_4)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_5", resources.getInteger(R.integer.texture_5)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_6", resources.getInteger(R.integer.texture_6)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_7", resources.getInteger(R.integer.texture_7)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_8", resources.getInteger(R.integer.texture_8)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_9", resources.getInteger(R.integer.texture_9)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_10", resources.getInteger(R.integer.texture_10)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_11", resources.getInteger(R.integer.texture_11)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_12", resources.getInteger(R.integer.texture_12)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_13", resources.getInteger(R.integer.texture_13)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_14", resources.getInteger(R.integer.texture_14)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_15", resources.getInteger(R.integer.texture_15)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_16", resources.getInteger(R.integer.texture_16)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_17", resources.getInteger(R.integer.texture_17)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_18", resources.getInteger(R.integer.texture_18)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_19", resources.getInteger(R.integer.texture_19)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_20", resources.getInteger(R.integer.texture_20)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_21", resources.getInteger(R.integer.texture_21)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_22", resources.getInteger(R.integer.texture_22)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_23", resources.getInteger(R.integer.texture_23)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_24", resources.getInteger(R.integer.texture_24)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_25", resources.getInteger(R.integer.texture_25)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_26", resources.getInteger(R.integer.texture_26)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_27", resources.getInteger(R.integer.texture_27)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_28", resources.getInteger(R.integer.texture_28)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_29", resources.getInteger(R.integer.texture_29)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_30", resources.getInteger(R.integer.texture_30)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_31", resources.getInteger(R.integer.texture_31)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_32", resources.getInteger(R.integer.texture_32)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_33", resources.getInteger(R.integer.texture_33)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_34", resources.getInteger(R.integer.texture_34)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_35", resources.getInteger(R.integer.texture_35)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_36", resources.getInteger(R.integer.texture_36)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_37", resources.getInteger(R.integer.texture_37)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_38", resources.getInteger(R.integer.texture_38)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_39", resources.getInteger(R.integer.texture_39)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_40", resources.getInteger(R.integer.texture_40)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_41", resources.getInteger(R.integer.texture_41)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_42", resources.getInteger(R.integer.texture_42)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_43", resources.getInteger(R.integer.texture_43)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_44", resources.getInteger(R.integer.texture_44)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_45", resources.getInteger(R.integer.texture_45)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_46", resources.getInteger(R.integer.texture_46)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_47", resources.getInteger(R.integer.texture_47)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_48", resources.getInteger(R.integer.texture_48)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_49", resources.getInteger(R.integer.texture_49)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_50", resources.getInteger(R.integer.texture_50)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_51", resources.getInteger(R.integer.texture_51)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_52", resources.getInteger(R.integer.texture_52)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_53", resources.getInteger(R.integer.texture_53)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_54", resources.getInteger(R.integer.texture_54)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_55", resources.getInteger(R.integer.texture_55)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_56", resources.getInteger(R.integer.texture_56)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_57", resources.getInteger(R.integer.texture_57)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_58", resources.getInteger(R.integer.texture_58)))
        textureListUnlocked.add(sharedPreferences.getInt("texture_59", resources.getInteger(R.integer.texture_59)))

        // Index 0 pairs with the "close" entry and is always 1, so removing the frame never needs
        // an ad.
        frameListUnlocked.add(1)
        frameListUnlocked.add(sharedPreferences.getInt("frame_1", resources.getInteger(R.integer.frame_1)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_2", resources.getInteger(R.integer.frame_2)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_3", resources.getInteger(R.integer.frame_3)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_4", resources.getInteger(R.integer.frame_4)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_5", resources.getInteger(R.integer.frame_5)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_6", resources.getInteger(R.integer.frame_6)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_7", resources.getInteger(R.integer.frame_7)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_8", resources.getInteger(R.integer.frame_8)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_9", resources.getInteger(R.integer.frame_9)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_10", resources.getInteger(R.integer.frame_10)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_11", resources.getInteger(R.integer.frame_11)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_12", resources.getInteger(R.integer.frame_12)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_13", resources.getInteger(R.integer.frame_13)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_14", resources.getInteger(R.integer.frame_14)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_15", resources.getInteger(R.integer.frame_15)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_16", resources.getInteger(R.integer.frame_16)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_17", resources.getInteger(R.integer.frame_17)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_18", resources.getInteger(R.integer.frame_18)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_19", resources.getInteger(R.integer.frame_19)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_20", resources.getInteger(R.integer.frame_20)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_21", resources.getInteger(R.integer.frame_21)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_22", resources.getInteger(R.integer.frame_22)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_23", resources.getInteger(R.integer.frame_23)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_24", resources.getInteger(R.integer.frame_24)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_25", resources.getInteger(R.integer.frame_25)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_26", resources.getInteger(R.integer.frame_26)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_27", resources.getInteger(R.integer.frame_27)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_28", resources.getInteger(R.integer.frame_28)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_29", resources.getInteger(R.integer.frame_29)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_30", resources.getInteger(R.integer.frame_30)))
        frameListUnlocked.add(sharedPreferences.getInt("frame_31", resources.getInteger(R.integer.frame_31)))

        // Reads 85 sticker flags, where position i comes from key sticker_(i+1), matching
        // stickerList entry for entry.
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_1", resources.getInteger(R.integer.sticker_1)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_2", resources.getInteger(R.integer.sticker_2)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_3", resources.getInteger(R.integer.sticker_3)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_4", resources.getInteger(R.integer.sticker_4)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_5", resources.getInteger(R.integer.sticker_5)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_6", resources.getInteger(R.integer.sticker_6)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_7", resources.getInteger(R.integer.sticker_7)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_8", resources.getInteger(R.integer.sticker_8)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_9", resources.getInteger(R.integer.sticker_9)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_10", resources.getInteger(R.integer.sticker_10)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_11", resources.getInteger(R.integer.sticker_11)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_12", resources.getInteger(R.integer.sticker_12)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_13", resources.getInteger(R.integer.sticker_13)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_14", resources.getInteger(R.integer.sticker_14)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_15", resources.getInteger(R.integer.sticker_15)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_16", resources.getInteger(R.integer.sticker_16)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_17", resources.getInteger(R.integer.sticker_17)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_18", resources.getInteger(R.integer.sticker_18)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_19", resources.getInteger(R.integer.sticker_19)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_20", resources.getInteger(R.integer.sticker_20)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_21", resources.getInteger(R.integer.sticker_21)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_22", resources.getInteger(R.integer.sticker_22)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_23", resources.getInteger(R.integer.sticker_23)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_24", resources.getInteger(R.integer.sticker_24)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_25", resources.getInteger(R.integer.sticker_25)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_26", resources.getInteger(R.integer.sticker_26)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_27", resources.getInteger(R.integer.sticker_27)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_28", resources.getInteger(R.integer.sticker_28)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_29", resources.getInteger(R.integer.sticker_29)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_30", resources.getInteger(R.integer.sticker_30)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_31", resources.getInteger(R.integer.sticker_31)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_32", resources.getInteger(R.integer.sticker_32)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_33", resources.getInteger(R.integer.sticker_33)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_34", resources.getInteger(R.integer.sticker_34)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_35", resources.getInteger(R.integer.sticker_35)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_36", resources.getInteger(R.integer.sticker_36)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_37", resources.getInteger(R.integer.sticker_37)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_38", resources.getInteger(R.integer.sticker_38)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_39", resources.getInteger(R.integer.sticker_39)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_40", resources.getInteger(R.integer.sticker_40)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_41", resources.getInteger(R.integer.sticker_41)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_42", resources.getInteger(R.integer.sticker_42)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_43", resources.getInteger(R.integer.sticker_43)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_44", resources.getInteger(R.integer.sticker_44)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_45", resources.getInteger(R.integer.sticker_45)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_46", resources.getInteger(R.integer.sticker_46)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_47", resources.getInteger(R.integer.sticker_47)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_48", resources.getInteger(R.integer.sticker_48)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_49", resources.getInteger(R.integer.sticker_49)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_50", resources.getInteger(R.integer.sticker_50)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_51", resources.getInteger(R.integer.sticker_51)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_52", resources.getInteger(R.integer.sticker_52)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_53", resources.getInteger(R.integer.sticker_53)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_54", resources.getInteger(R.integer.sticker_54)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_55", resources.getInteger(R.integer.sticker_55)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_56", resources.getInteger(R.integer.sticker_56)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_57", resources.getInteger(R.integer.sticker_57)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_58", resources.getInteger(R.integer.sticker_58)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_59", resources.getInteger(R.integer.sticker_59)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_60", resources.getInteger(R.integer.sticker_60)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_61", resources.getInteger(R.integer.sticker_61)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_62", resources.getInteger(R.integer.sticker_62)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_63", resources.getInteger(R.integer.sticker_63)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_64", resources.getInteger(R.integer.sticker_64)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_65", resources.getInteger(R.integer.sticker_65)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_66", resources.getInteger(R.integer.sticker_66)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_67", resources.getInteger(R.integer.sticker_67)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_68", resources.getInteger(R.integer.sticker_68)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_69", resources.getInteger(R.integer.sticker_69)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_70", resources.getInteger(R.integer.sticker_70)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_71", resources.getInteger(R.integer.sticker_71)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_72", resources.getInteger(R.integer.sticker_72)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_73", resources.getInteger(R.integer.sticker_73)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_74", resources.getInteger(R.integer.sticker_74)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_75", resources.getInteger(R.integer.sticker_75)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_76", resources.getInteger(R.integer.sticker_76)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_77", resources.getInteger(R.integer.sticker_77)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_78", resources.getInteger(R.integer.sticker_78)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_79", resources.getInteger(R.integer.sticker_79)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_80", resources.getInteger(R.integer.sticker_80)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_81", resources.getInteger(R.integer.sticker_81)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_82", resources.getInteger(R.integer.sticker_82)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_83", resources.getInteger(R.integer.sticker_83)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_84", resources.getInteger(R.integer.sticker_84)))
        stickerListUnlocked.add(sharedPreferences.getInt("sticker_85", resources.getInteger(R.integer.sticker_85)))
    }

    //callbacks from adapter

    override fun onBgdColorItemClicked(position: Int) {
        // Clears any texture drawable first: an ImageView draws its drawable over its background,
        // so a texture loaded earlier would hide the new color.
        requireView().findViewById<ImageView>(R.id.myBgd).setImageDrawable(null)
        requireView().findViewById<ImageView>(R.id.myBgd).setBackgroundColor(colorList[position])
        alertDialog.cancel()
    }

    /**
     * Example: position 4 reads textureListUnlocked[4], the value of key texture_5. If that is 1,
     * drawable frame_texture_5 is loaded into the background image and the dialog closes;
     * otherwise the dialog stays open while the ad is requested.
     */
    override fun onTextureItemClicked(position: Int) {
        if (textureListUnlocked[position] == 1){
            Glide.with(this)
                .load(context?.resources?.getIdentifier(textureList[position], "drawable", context?.packageName))
                .into(requireView().findViewById(R.id.myBgd))
            alertDialog.cancel()
        } else{
            clickedItem = position
            if (rewardedAd.isLoaded) {
                // The texture callback object receives both this fragment and the tapped position.
                rewardedAd.show(requireActivity(), TextureItemAdCallback(this, position))
            } else {
                // With no ad ready, the dialog stays open, so the user can tap again once the ad
                // has loaded.
                Toast.makeText(context, "Ad is not loaded. Please check your internet connection.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Position 0 always passes the unlock check because frameListUnlocked[0] is the literal 1, and
     * it clears the frame image; any other unlocked position loads the matching frame drawable.
     */
    override fun onFrameItemClicked(position: Int) {
        if (frameListUnlocked[position] == 1){
            if (position == 0){
                requireView().findViewById<ImageView>(R.id.myFrame).setImageDrawable(null)
            } else{
                Glide.with(this)
                    .load(context?.resources?.getIdentifier(frameList[position], "drawable", context?.packageName))
                    .into(requireView().findViewById(R.id.myFrame))
            }
            alertDialog.cancel()
        } else{
            // FrameItemAdCallback receives no position, unlike the texture and sticker callbacks. The
            // position is only kept in clickedItem.
            clickedItem = position
            if (rewardedAd.isLoaded) {
                rewardedAd.show(requireActivity(), FrameItemAdCallback(this))
            } else {
                Toast.makeText(context, "Not loaded", Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Creates a new sticker view for each unlocked tap, loads its drawable with Glide and adds it
     * as the last child of myRelativeLay, so earlier stickers stay where they are.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onStickerItemClicked(position: Int) {
        if (stickerListUnlocked[position] == 1) {
            // The sticker view is given this fragment as its listener, which is how
            // onRZItemClicked later receives its index.
            iv = RotateZoomImageView(context, this)
            Glide.with(this)
                .load(context?.resources?.getIdentifier(
                    stickerList[position],
                    "drawable",
                    context?.packageName))
                .into(iv)

            // The 250 × 250 size is in raw pixels, not density-independent units, so a sticker's
            // physical size varies with screen density.
            iv.layoutParams = RelativeLayout.LayoutParams(250, 250)
                .apply {
                    addRule(RelativeLayout.BELOW)
                }

            // Forwards each touch to the sticker's own onTouch, and that method's return value
            // tells the system whether the event was consumed.
            iv.setOnTouchListener { v, event ->
                iv.onTouch(v,event)
            }

            requireView().findViewById<RelativeLayout>(R.id.myRelativeLay).addView(iv)
            // deleteFooter is made visible as soon as a sticker has been added.
            requireView().findViewById<ConstraintLayout>(R.id.deleteFooter).visibility = View.VISIBLE
            alertDialog.cancel()
        } else{
            // For a locked sticker the position is stored and the rewarded ad is shown if it is
            // ready. StickerItemAdCallback also receives the position.
            clickedItem = position
            if (rewardedAd.isLoaded) {
                rewardedAd.show(requireActivity(), StickerItemAdCallback(this, position))
            }
        }
    }

    /**
     * Applies the color to the dialog's text field so it shows the choice, and keeps it in
     * textColor; unlike the background picker, it does not cancel alertDialog.
     */
    override fun onTextColorItemClicked(position: Int) {
        dialogEditText.setTextColor(colorList[position])
        textColor = colorList[position]
    }

    /**
     * Keeps the chosen typeface in fontTypeface and applies it to the dialog's text field; the
     * dialog stays open so color and font can both be changed.
     */
    override fun onTextFontItemClicked(position: Int) {
        fontTypeface = fontList[position]
        dialogEditText.typeface = fontList[position]
    }


    //converting a view to bitmap
    fun convertViewToBitmap(view: View): Bitmap? {
        // Measuring with UNSPECIFIED in both directions lets the view report the size it wants
        // without limits from a parent. layout then places it at the origin with that size, which
        // replaces its current bounds if it was already laid out.
        view.measure(
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        // Returns the view's own drawing cache bitmap, which can be null if the cache could not be
        // built, for example for a view that measures to zero size.
        view.buildDrawingCache()
        return view.drawingCache
    }

    /**
     * Draws the view at its current size into a new ARGB_8888 bitmap. A view that has not been
     * laid out has width or height 0 and gives null. At 4 bytes per pixel, a 1080 × 1080 view
     * needs 4,665,600 bytes, about 4.7 MB.
     */
    fun loadBitmapFromView(v: View): Bitmap? {
        val w: Int = v.width
        val h: Int = v.height
        var bmp: Bitmap? = null
        if (w > 0 && h > 0) {
            bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val c = Canvas(bmp)
            // Moves the view to the origin while keeping its size, so it draws from (0, 0) into
            // the canvas.
            v.layout(0, 0, v.width, v.height)
            v.draw(c)
        }
        return bmp
    }

    //animation listener
    override fun onRZItemClicked(index: Int) {
        // The sticker's reported index is stored unchanged and later passed to removeViewAt by the
        // delete button, so it has to be the sticker's child position within myRelativeLay.
        childIndex = index
    }

    /**
     * The ad manager callbacks below are all empty, so interstitial and banner events from the
     * manager change nothing in this fragment.
     */
    override fun onInterstitialShow(message: String) {
    }

    override fun onInterstitialClose(message: String) {
    }

    override fun onBannerLoaded() {
    }

    override fun onBannerFailedToLoad() {
    }

    override fun onBannerClicked() {
    }

    /**
     * Native ad loads are received, but the ad object is discarded, so this fragment shows no
     * native ad.
     */
    override fun onNativeLoaded(nativeContentAd: UnifiedNativeAd) {
    }

    override fun onNativeClicked() {
    }
}
