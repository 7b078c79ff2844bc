/*
 * Acts as the home screen: it asks for location and phone-state permissions, wires buttons to the
 * other screens, decides which ads to show and sells a one-time remove-ads product through Play
 * Billing. onCreate requests missing permissions, starts the update check, connects the billing
 * client and checks existing purchases, then looks up views and binds buttons. onResume refreshes
 * the Wi-Fi name and reruns the ad logic. Purchase results reach onPurchasesUpdated, which passes
 * each purchase to handlePurchase. Every path that confirms ownership stores REMOVE_ADS as true in
 * FastSave and hides the ad views, and ShowHideAdFreeIcon reads that flag on each resume.
 */
package com.fenvadex.networksiminfo.sm.main.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.test.espresso.core.internal.deps.guava.collect.ImmutableList;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.appizona.yehiahd.fastsave.FastSave;
import com.fenvadex.networksiminfo.sm.ACApplication;
import com.fenvadex.networksiminfo.sm.AdNetworkClass;
import com.fenvadex.networksiminfo.sm.EUGeneralClass;
import com.fenvadex.networksiminfo.sm.ExitActivity;
import com.fenvadex.networksiminfo.sm.InfoActivity;
import com.fenvadex.networksiminfo.sm.R;
import com.fenvadex.networksiminfo.sm.databinding.ActivityMainBinding;
import com.fenvadex.networksiminfo.sm.eu_consent_Helper;
import com.fenvadex.networksiminfo.sm.utils.Utils;
import com.fenvadex.networksiminfo.sm.wifianalyzer.WifiAnalyzerActivity;
import com.github.javiersantos.appupdater.AppUpdater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener {
    /**
     * Built once in InAppBillingSetup with this activity as the purchase listener; it serves the
     * product query, the purchase flow, the owned-purchase query and acknowledgment.
     */
    private BillingClient mBillingClient;
    ActivityMainBinding binding;
    /**
     * Containers measured or toggled by LoadBannerOrRectBanner when choosing between a banner and
     * a rectangle ad.
     */
    RelativeLayout rel_banner, rel_rect_banner, rl_main, setting_main_layout, rl_act;
    RelativeLayout ad_layout;
    /**
     * Identifies this screen's permission request when the result comes back in
     * onRequestPermissionsResult.
     */
    private static final int PERMISSION_REQUEST_CODE = 100;

    ConnectivityManager cm;
    /**
     * Permissions checked at startup; only those not yet granted are requested.
     */
    String[] permissions = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_PHONE_STATE};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The system dialog's answer arrives later, in onRequestPermissionsResult, not before the
        // next line runs.
        checkAndRequestPermissions();

        cm = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);

        AppUpdater appUpdater=new AppUpdater(this);
        appUpdater.start();

        // Existing purchases are queried during setup, so a stored ad-free state can be restored
        // when the app opens.
        InAppBillingSetup();

        rel_banner = findViewById(R.id.rel_banner);
        rel_rect_banner = findViewById(R.id.rel_rect_banner);
        rl_main = findViewById(R.id.rel_main);
        setting_main_layout = findViewById(R.id.setting_main_layout);
        rl_act = findViewById(R.id.rl_act);
        ad_layout = findViewById(R.id.ad_layout);

        initDefine();
    }

    /**
     * Each button opens one screen, except ivAds, which opens the purchase confirmation dialog.
     */
    private void initDefine() {

        binding.ivMore.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, CurrentNetworkInfoActivity.class)));

        binding.btnSignalStrength.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, SignalStrengthActivity.class)));

        binding.btnWifiList.setOnClickListener(view -> {
            startActivity(new Intent(MainActivity.this, WifiAnalyzerActivity.class));
        });
        binding.btnSimInfo.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, SimInfoActivity.class)));

        binding.btnSpeed.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, ConnectionSpeedCheckActivity.class)));
        binding.ivInfo.setOnClickListener(view -> startActivity(new Intent(MainActivity.this, InfoActivity.class)));
        binding.ivAds.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ConformPurchaseDialog();
            }
        });

    }

    private void onPermissionsGranted() {
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The info screen's ad-free row comes back here to start the purchase.
        if (intent.getBooleanExtra(InfoActivity.EXTRA_REMOVE_ADS, false)) {
            ConformPurchaseDialog();
        }
    }

    /**
     * When every listed permission is already granted, no dialog is shown and onPermissionsGranted
     * runs directly.
     */
    private void checkAndRequestPermissions() {
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
            }
        }

        if (!permissionsToRequest.isEmpty()) {
            ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        } else {
            onPermissionsGranted();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for other request codes are passed to super only.
        if (requestCode == PERMISSION_REQUEST_CODE) {
            Map<String, Integer> perms = new HashMap<>();
            for (int i = 0; i < permissions.length; i++) {
                perms.put(permissions[i], grantResults[i]);
            }
            // A single denial sets allGranted to false and shows the toast; an empty result array
            // leaves it true, so onPermissionsGranted runs.
            boolean allGranted = true;
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allGranted = false;
                    break;
                }
            }
            if (allGranted) {
                onPermissionsGranted();
            } else {
                Toast.makeText(this, "Permissions are required for the app to function.", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // An SSID string containing "unknown" counts as unavailable, and the device model is shown
        // instead.
        if (Utils.isWifiConnected(MainActivity.this) && !Utils.getConnectedSsid(MainActivity.this).contains("unknown")) {
            binding.tvWifiname.setText(Utils.getConnectedSsid(MainActivity.this));
        } else {
            binding.tvWifiname.setText("Device Name: " + Build.MODEL);
        }
        // Ads and the ad-free icon are worked out again on each resume, so a REMOVE_ADS flag
        // stored in the meantime takes effect when the user returns.
        AdMobConsent();
    }

    private void AdMobConsent() {
        // load ad here
        eu_consent_Helper.is_ad_closed = true;
        AdsProcess();
        ShowHideAdFreeIcon();
    }

    private void AdsProcess() {
        // Ads load only for users that ACApplication reports as Google Play users; for others the
        // ad area and the ad-free icon are hidden.
        if (ACApplication.IsGooglePlayUser()) {
            LoadBannerOrRectBanner();
        } else {
            HideViews();
        }
    }

    /**
     * Called both for non-Play users and after ownership of the remove-ads product is confirmed.
     */
    private void HideViews() {
        ad_layout.setVisibility(View.GONE);
        binding.ivAds.setVisibility(View.GONE);
    }

    private void LoadBannerOrRectBanner() {
        // View heights are zero until layout has run, so the choice waits for a global layout
        // pass; the listener removes itself so it fires once per call, and each onResume adds a
        // new one.
        rl_main.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                rl_main.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                // Free height is the main layout minus the settings block, normal padding and
                // rl_act; for example 1800 - 1000 - 32 - 200 = 568 px, which picks the rectangle
                // ad when ad_rectangle_height is below 568 and the banner otherwise.
                int CalculatedHeight = (rl_main.getHeight() - setting_main_layout.getHeight() - getResources().getDimensionPixelSize(R.dimen.normalPadding) - rl_act.getHeight());

                // Only the container not in use is hidden; both loaders draw into ad_layout.
                if (CalculatedHeight > getResources().getDimensionPixelSize(R.dimen.ad_rectangle_height)) {
                    LoadBannerRectangleAd();
                    rel_banner.setVisibility(View.GONE);
                } else {
                    LoadBannerAd();
                    rel_rect_banner.setVisibility(View.GONE);
                }

            }
        });
    }

    private void LoadBannerAd() {
        AdNetworkClass.ShowBannerAd(this, findViewById(R.id.ad_layout));
    }

    private void LoadBannerRectangleAd() {
        AdNetworkClass.ShowBannerRectangleAd(this, findViewById(R.id.ad_layout));
    }

    private void ShowHideAdFreeIcon() {
        // The icon shows only when the device is online, the user is a Google Play user and
        // REMOVE_ADS is not yet stored as true; every other combination hides it.
        if (EUGeneralClass.isOnline(this)) {
            if (ACApplication.IsGooglePlayUser()) {
                if (!FastSave.getInstance().getBoolean("REMOVE_ADS", false)) {
                    binding.ivAds.setVisibility(View.VISIBLE);
                } else {
                    binding.ivAds.setVisibility(View.GONE);
                }
            } else {
                binding.ivAds.setVisibility(View.GONE);
            }
        } else {
            binding.ivAds.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent(MainActivity.this, ExitActivity.class);
        startActivity(intent);
    }

    private void InAppBillingSetup() {
        // Pending one-time purchases are enabled, and setListener sends every purchase result to
        // onPurchasesUpdated.
        PendingPurchasesParams pendingPurchasesParams = PendingPurchasesParams.newBuilder()
                .enableOneTimeProducts()
                .build();
        mBillingClient = BillingClient.newBuilder(this)
                .enablePendingPurchases(pendingPurchasesParams)
                .setListener(this).build();

        mBillingClient.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(BillingResult billingResult) {
            }

            public void onBillingServiceDisconnected() {
            }
        });

        queryPurchases();
    }

    /**
     * Reuses the dialog_rate layout and relabels it as a purchase confirmation; Purchase starts
     * the billing flow, and both buttons dismiss the dialog.
     */
    private void ConformPurchaseDialog() {
        final Dialog conform_dialog = new Dialog(MainActivity.this, R.style.TransparentBackground);
        conform_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        conform_dialog.setContentView(R.layout.dialog_rate);

        Button btnyes = conform_dialog.findViewById(R.id.dialog_conform_btn_yes);
        Button btnno = conform_dialog.findViewById(R.id.dialog_conform_btn_no);
        TextView txtheader = conform_dialog.findViewById(R.id.dialog_conform_txt_header);
        TextView txtmessage = conform_dialog.findViewById(R.id.dialog_conform_txt_message);

        txtheader.setText("In-App Purchase");
        txtmessage.setText("With purchasing this item all ads from application will be removed.");
        btnyes.setText("Purchase");
        btnno.setText("Cancel");

        btnyes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from starting the purchase is printed, and the dialog still
                // closes.
                try {
                    InAppPurchase();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                conform_dialog.dismiss();
            }
        });

        btnno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                conform_dialog.dismiss();
            }
        });
        conform_dialog.show();
    }


    private void InAppPurchase() {
        // Asks for details of the single INAPP product remove_ads_sku; the billing flow can only
        // be launched with a ProductDetails object returned by this query.
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(eu_consent_Helper.remove_ads_sku)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        mBillingClient.queryProductDetailsAsync(
                queryProductDetailsParams,
                new ProductDetailsResponseListener() {
                    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
                        // The flow is launched only for a returned product whose ID equals
                        // remove_ads_sku, so an empty list launches nothing; the outcome arrives
                        // later in onPurchasesUpdated.
                        for (ProductDetails productDetails : productDetailsList) {
                            String productId = productDetails.getProductId();
                            if (eu_consent_Helper.remove_ads_sku.equals(productId)) {
                                ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                                        ImmutableList.of(
                                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                                        .setProductDetails(productDetails)
                                                        .build()
                                        );
                                BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                                        .setProductDetailsParamsList(productDetailsParamsList)
                                        .build();
                                BillingResult billingResult1 = mBillingClient.launchBillingFlow(MainActivity.this, billingFlowParams);
                                billingResult1.getResponseCode();
                            }
                        }
                    }
                }
        );
    }

    /**
     * Checks INAPP purchases already owned; any purchase listing remove_ads_sku stores the flag
     * and hides ads, while a null or empty list changes nothing.
     */
    private void queryPurchases() {
        QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                .setProductType(BillingClient.ProductType.INAPP)
                .build();
        mBillingClient.queryPurchasesAsync(
                queryPurchasesParams,
                new PurchasesResponseListener() {
                    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
                        if (purchases == null) {
                            return;
                        }
                        if (!purchases.isEmpty()) {
                            for (Purchase purchase : purchases) {
                                if (purchase.getProducts().contains(eu_consent_Helper.remove_ads_sku)) {
                                    FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
                                    HideViews();
                                }
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void onPurchasesUpdated(@NonNull BillingResult billingResult, List<Purchase> purchases) {

        int responseCode = billingResult.getResponseCode();

        // With OK and a list, each purchase goes to handlePurchase; a cancel does nothing,
        // ITEM_ALREADY_OWNED counts as proof of ownership, and other codes are ignored.
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                handlePurchase(purchase);
            }
        } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {

        } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
            HideViews();
        }
    }

    private void handlePurchase(Purchase purchase) {
        // Only the PURCHASED state is handled; pending or other states cause no action here.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // The flag is stored only after the acknowledgment reports OK.
            AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener =
                    new AcknowledgePurchaseResponseListener() {
                        public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
                            Log.e("result", billingResult.getResponseCode() + "::" + billingResult.getDebugMessage());
                            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                                FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
                                HideViews();
                            }
                        }
                    };

            // A new purchase is acknowledged first; an already acknowledged purchase that includes
            // remove_ads_sku sets the flag directly.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                mBillingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgePurchaseResponseListener);
            } else if (purchase.getProducts().contains(eu_consent_Helper.remove_ads_sku)) {
                FastSave.getInstance().saveBoolean("REMOVE_ADS", true);
                HideViews();
            }
        }
    }
}
