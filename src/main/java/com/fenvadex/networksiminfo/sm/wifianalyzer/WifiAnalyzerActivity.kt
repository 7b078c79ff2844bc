/*
 * Shows the Wi-Fi access point list and drives the shared scanner through the activity lifecycle.
 * onCreate sets up MainContext, the permission and connection helpers and an interstitial ad, then
 * shows a loading overlay. After 5000 ms, loadData applies settings and channel pairs and puts
 * AccessPointsFragment in place. The overlay is hidden at 8000 ms. onStart resumes scanning or
 * asks for permission, onResume registers connectionView after a delay, onPause unregisters it,
 * and onStop stops the scanner.
 */
package com.fenvadex.networksiminfo.sm.wifianalyzer

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.fenvadex.networksiminfo.sm.AdNetworkClass
import com.fenvadex.networksiminfo.sm.MyInterstitialAdsManager
import com.fenvadex.networksiminfo.sm.R
import com.fenvadex.networksiminfo.sm.eu_consent_Helper
import com.fenvadex.networksiminfo.sm.wifianalyzer.permission.PermissionService
import com.fenvadex.networksiminfo.sm.wifianalyzer.settings.Repository
import com.fenvadex.networksiminfo.sm.wifianalyzer.settings.Settings
import com.fenvadex.networksiminfo.sm.wifianalyzer.util.createContext
import com.fenvadex.networksiminfo.sm.wifianalyzer.util.EMPTY
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.accesspoint.AccessPointsFragment
import com.fenvadex.networksiminfo.sm.wifianalyzer.wifi.accesspoint.ConnectionView
import com.google.android.gms.ads.nativead.NativeAdView
import android.content.res.Configuration as AndroidConfiguration

class WifiAnalyzerActivity : AppCompatActivity() {

    lateinit var mainContext: MainContext
    internal lateinit var permissionService: PermissionService
    internal lateinit var connectionView: ConnectionView
    internal lateinit var mainReload: MainReload
    lateinit var server_loading: RelativeLayout
    var interstitialAdManager: MyInterstitialAdsManager? = null

    private var currentCountryCode: String = String.EMPTY
    // Holds onResume's delayed task, which onPause cancels.
    private val resumeHandler = Handler()

    override fun attachBaseContext(newBase: Context) {
        // Runs before onCreate, so the locale comes from a fresh Settings over the base context
        // rather than from mainContext, which is not yet set.
        val updatedContext = createContext(newBase, Settings(Repository(newBase)).languageLocale())
        super.attachBaseContext(updatedContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_wifi_list)
        server_loading = findViewById(R.id.server_loading)
        mainContext = MainContext
        // This must be set here because the lateinit mainContext is read later by loadData through
        // its settings and configuration.
        mainContext.initialize(this, largeScreen)
        permissionService = PermissionService(this)
        connectionView = ConnectionView(this)

        eu_consent_Helper.is_show_open_ad = true
        LoadInterstitialAd()
        server_loading.visibility = View.VISIBLE
        // Neither posted task is cancelled, so loadData runs 5000 ms after creation and the
        // overlay stays up until 8000 ms, three seconds after loadData.
        Handler().postDelayed({

            loadData()
        },5000)

        Handler().postDelayed({

            server_loading.visibility = View.GONE
        },8000)
    }

    private fun loadData(){

        val settings = mainContext.settings
        // Defaults are written before setWiFiChannelPairs reads the country code from the same
        // settings.
        settings.initializeDefaultValues()
        setWiFiChannelPairs(mainContext)
        mainReload = MainReload(settings)
        val fragmentManager = supportFragmentManager
        // When the delayed call lands after the state is saved, committing a transaction would
        // throw. The method returns instead, skipping the fragment and toolbar, although
        // mainReload is already assigned.
        if (fragmentManager.isStateSaved){
            return
        }

        startFragment(fragmentManager)

        toolBarData()
    }

    private fun startFragment(fragmentManager: FragmentManager) {
        fragmentManager.commit {
            replace(R.id.main_fragment, AccessPointsFragment())
        }
    }

    private fun setWiFiChannelPairs(mainContext: MainContext) {
        val countryCode = mainContext.settings.countryCode()
        // Channel pairs are recomputed only when the code differs from the last one applied. For
        // example, a second call with the same code changes nothing.
        if (countryCode != currentCountryCode) {
            mainContext.configuration.wiFiChannelPair(countryCode)
            currentCountryCode = countryCode
        }
    }

    private val largeScreen: Boolean
        get() {
            // The mask keeps only the size bits of screenLayout. Only LARGE or XLARGE count as
            // large; SMALL and NORMAL do not.
            val screenSize = resources.configuration.screenLayout and AndroidConfiguration.SCREENLAYOUT_SIZE_MASK
            return screenSize == AndroidConfiguration.SCREENLAYOUT_SIZE_LARGE || screenSize == AndroidConfiguration.SCREENLAYOUT_SIZE_XLARGE
        }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        val granted: Boolean = permissionService.granted(requestCode, grantResults)
        // A refused permission closes the screen. super still receives the result afterwards.
        if (!granted) {
            finish()
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onPause() {
        val scannerService = MainContext.scannerService
        scannerService.pause()
        // While paused, connectionView gets no scanner updates, and onResume's delayed task does
        // not run; onResume registers it again after its delay.
        resumeHandler.removeCallbacksAndMessages(null)
        scannerService.unregister(connectionView)
        super.onPause()
        // This pairs with the native ad loaded in onResume through AdMobConsent.
        AdNetworkClass.PauseNativeAd()
    }


    private fun showLocationDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Location Services Disabled")
        builder.setMessage("Location services are turned off. Would you like to enable them?")
        builder.setPositiveButton("Yes") { dialog, _ ->
            startLocationSettings(this)
            dialog.dismiss()
        }
        builder.setNegativeButton("No") { dialog, _ ->
            dialog.dismiss()

        }
        // The dialog can't be dismissed by tapping outside, so the user must pick Yes, which opens
        // location settings, or No.
        builder.setCancelable(false)
        builder.show()
    }


    override fun onResume() {
        super.onResume()
        // Runs 5000 ms later, unless the screen pauses first. onStart has already resumed scanning
        // if permission was granted; this also asks to enable location when it is off.
        resumeHandler.postDelayed({

            val scannerService = MainContext.scannerService

            if (permissionService.permissionGranted()) {

                // With permission but location off, the dialog is shown and scanning still
                // resumes. Without permission, scanning is paused. In both cases connectionView is
                // registered.
                if (!permissionService.systemEnabled()) {
                    showLocationDialog()
                }
                scannerService.resume()
            } else {
                scannerService.pause()
            }
            scannerService.register(connectionView)
        },5000)

        // A native ad is loaded on every resume.
        AdMobConsent()
    }


    override fun onStop() {
        // onStart resumes the scanner again if permission is still granted.
        MainContext.scannerService.stop()
        super.onStop()
    }

    override fun onStart() {
        super.onStart()
        if (permissionService.permissionGranted()) {
            MainContext.scannerService.resume()
        } else {
            // The answer arrives in onRequestPermissionsResult, which finishes the screen on
            // refusal.
            permissionService.check()
        }
    }

    private fun toolBarData() {

        val backButton = findViewById<ImageView>(R.id.back)
        val titleView = findViewById<TextView>(R.id.txtTitle)

        backButton.setOnClickListener {
            onBackPressed()
        }

        titleView.text = "Wifi List"

    }

    private fun AdMobConsent() {


        LoadNativeAd()

    }

    private fun LoadNativeAd() {

        val adNativeLayout = findViewById<RelativeLayout>(R.id.ad_layout)
        val nativeAdLayout = findViewById<FrameLayout>(R.id.native_ad_layout)
        // The view is inflated without a parent; AdNetworkClass receives it along with the two
        // containers it may fill.
        val adView = layoutInflater.inflate(R.layout.layout_native_ad, null) as NativeAdView

        AdNetworkClass.ShowNativeAd(this,nativeAdLayout,adNativeLayout,adView)
    }


    private fun LoadInterstitialAd() {

        // Created in onCreate, so onBackPressed finds it set. Only a successful interstitial
        // closes the screen through BackScreen; a failure does nothing here.
        interstitialAdManager = object : MyInterstitialAdsManager(this@WifiAnalyzerActivity)  {
            override fun onSuccessInterstitialAd() {


                    BackScreen()



            }

            override fun onFailedInterstitialAd() {

            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        AdNetworkClass.DestroyNativeAd()
    }

    override fun onBackPressed() {
        if (interstitialAdManager != null) {

            interstitialAdManager!!.ShowInterstitialAd(this)
        } else {
            BackScreen()
        }
        // Both branches go on to the default back handling and a transition with no animation.
        super.onBackPressed()
        overridePendingTransition(0, 0)
    }


    internal fun BackScreen() {
        // The flag is set to true before finishing, both on a direct back press and after the
        // interstitial succeeds.
        eu_consent_Helper.is_show_open_ad = true
        finish()
        overridePendingTransition(0, 0)
    }

}
