/*
 * Runs the in-app billing flow that unlocks ad removal and records the outcome in the removedAds
 * preference. onCreate builds the billing helper and starts its setup; on success it queries the
 * inventory, and mReceivedInventoryListener either accepts an existing valid purchase or launches
 * the purchase flow. mPurchaseFinishedListener then checks the returned purchase, or, on an
 * already-owned response, queries the inventory again through mOwnedInventoryListener. The
 * outcomes reach done, canceled or noAccess, which write the preference and finish the activity.
 * onActivityResult must hand results to the helper so the purchase listener fires, and onDestroy
 * disposes the helper.
 */
package fr.solsalia.android.albumcoverquiz;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.googlecode.androidannotations.annotations.AfterViews;
import com.googlecode.androidannotations.annotations.EActivity;
import com.googlecode.androidannotations.annotations.Fullscreen;
import com.googlecode.androidannotations.annotations.NoTitle;
import com.googlecode.androidannotations.annotations.ViewById;
import com.googlecode.androidannotations.annotations.sharedpreferences.Pref;

import fr.solsalia.android.albumcoverquiz.billing.IabHelper;
import fr.solsalia.android.albumcoverquiz.billing.IabResult;
import fr.solsalia.android.albumcoverquiz.billing.Inventory;
import fr.solsalia.android.albumcoverquiz.billing.Purchase;

/**
 * The activity shows the spinner layout with a status message while the store is contacted, with
 * no title bar and in full screen.
 */
@EActivity(R.layout.activity_spinner)
@Fullscreen
@NoTitle
public class RemoveAdsActivity extends Activity {
    @ViewById
    TextView tvMessage;

    // The helper object
    IabHelper mHelper;

    /**
     * Holds the removedAds flag that onCreate reads and that canceled, done, noAccess and refund
     * write.
     */
    @Pref
    static Prefs_ Prefs;
    private boolean isNoAds = false;

    // SKU for the ad removal product
    static final String SKU_NOADS = "noads";
    // Base64 encoded public key
    public static String base64EncodedPublicKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAroOPprn5SuqdzEGGOp9QjhRbhtbHLUKW9DLsWTJGVs6BzhrRJ8L2Z3NEE0zRLG2Nw1h01eGVdx5zZTNUj2qk18A5Rqtfvqrxgq/cLKb9qGsC8HjRW40C3Gz4QyX3Z8qaVjq3ua6Qwz70ygoSvvfem4J4g3eFLDg12800PZcaojTRz+T1mq2Dwspf1PDC9s8rf5GwT+z3YEww9wcvXRvdo1A/jOFi9LD2OwI2wVn5o9nvoaQhvoVqDi71oI1dCiVYgwJuhkEK42Y4Qcab0H/SlGBDvbxL23u5ZC795TsEm65UyS6DzmklGjG1d6tmHD2LN1uVY+6XZDlLY0bgLhD0WQIDAQAB";
    /**
     * Sent with launchPurchaseFlow and compared with the payload of purchases the store returns;
     * the purchase listener and the startup inventory check reject a purchase carrying any other
     * payload.
     */
    private static String DEVELOPER_PAYLOAD = "ACQRemoveAds";

    // Called when the purchase flow is complete
    IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
        @Override
        public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
            if (result.isFailure()) {
                // response 7: item already owned, treated as a successful purchase once the inventory confirms it
                if(result.getResponse() != 7){
                    MainApplication.log(RemoveAdsActivity.this, "FAILED: " + result.getMessage());
                    canceled();
                }else{
                    MainApplication.log(RemoveAdsActivity.this, "Item already owned, checking inventory.");
                    mHelper.queryInventoryAsync(false, mOwnedInventoryListener);
                }
                return;
            }else{
                // A successful result still has to carry this SKU and payload; a null purchase or
                // any mismatch clears the flag through canceled.
                if(purchase != null
                        && RemoveAdsActivity.SKU_NOADS.equals(purchase.getSku())
                        && RemoveAdsActivity.DEVELOPER_PAYLOAD.equals(purchase.getDeveloperPayload())){
                    MainApplication.log(RemoveAdsActivity.this, "DONE : Purchase OK.");
                    done(true);
                }else{
                    MainApplication.log(RemoveAdsActivity.this, "FAILED: purchase does not match product or developer payload");
                    canceled();
                }
            }
        }
    };

    // Listener that's called when the store reports the item as already owned
    private IabHelper.QueryInventoryFinishedListener mOwnedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            // The null check comes before getPurchase is called on the inventory; either case
            // clears the flag and closes the activity.
            if (result.isFailure() || inventory == null) {
                MainApplication.log(RemoveAdsActivity.this, "FAILED: " + result.getMessage());
                canceled();
                return;
            }
            Purchase ownedPurchase = inventory.getPurchase(SKU_NOADS);
            // Unlike the startup inventory check, the developer payload is not compared here, so
            // an owned purchase of this SKU with any payload sets the flag.
            if(ownedPurchase != null && ownedPurchase.isPurchased()
                    && RemoveAdsActivity.SKU_NOADS.equals(ownedPurchase.getSku())){
                MainApplication.log(RemoveAdsActivity.this, "DONE : Purchase OK.");
                done(true);
            }else{
                MainApplication.log(RemoveAdsActivity.this, "FAILED: owned purchase not found");
                canceled();
            }
        }
    };

    // Listener that's called when we finish querying the items and subscriptions we own
    IabHelper.QueryInventoryFinishedListener mReceivedInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
        @Override
        public void onQueryInventoryFinished(IabResult result, Inventory inventory) {
            // A failed query closes through noAccess, which also shows the store-needed message,
            // rather than through canceled.
            if (result.isFailure()) {
                // handle error
                MainApplication.log(RemoveAdsActivity.this, "FAILED: " + result.getMessage());
                noAccess();
                return;
            }
            else {
                Purchase premiumPurchase = inventory.getPurchase(SKU_NOADS);

                // Only a purchase that is in the purchased state and has both the expected SKU and
                // the expected payload counts as already owned; done(false) then finishes without
                // launching a new purchase.
                if(premiumPurchase != null && premiumPurchase.isPurchased()
                        && premiumPurchase.getSku().equals(RemoveAdsActivity.SKU_NOADS)
                        && premiumPurchase.getDeveloperPayload().equals(RemoveAdsActivity.DEVELOPER_PAYLOAD)){
                    MainApplication.log(RemoveAdsActivity.this, "DONE : Already owned.");
                    done(false);
                    return;
                }

                // A purchase that exists but failed the check above logs each reason that applies,
                // clears the flag through refund, and still falls through to launching a new
                // purchase flow.
                if(premiumPurchase != null){
                    if(!premiumPurchase.getDeveloperPayload().equals(RemoveAdsActivity.DEVELOPER_PAYLOAD)){
                        MainApplication.log(RemoveAdsActivity.this, "Purchase found but WRONG DEVELOPER PAYLOAD");
                    }
                    if(premiumPurchase.isRefund()){
                        MainApplication.log(RemoveAdsActivity.this, "Purchase found but IS REFUND");
                    }
                    if(premiumPurchase.isCancelled()){
                        MainApplication.log(RemoveAdsActivity.this, "Purchase found but IS CANCELLED");
                    }
                    refund();
                }else{
                    MainApplication.log(RemoveAdsActivity.this, "No purchase found.");
                }

                MainApplication.log(RemoveAdsActivity.this, "launch purchase flow");
                // 10001: request code of the purchase flow
                mHelper.launchPurchaseFlow(RemoveAdsActivity.this, SKU_NOADS, 10001, mPurchaseFinishedListener, DEVELOPER_PAYLOAD);
            }

        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish only marks the activity to close, so the helper is still created and set up below
        // even when ads were already removed.
        isNoAds = Prefs.removedAds().get();
        if(isNoAds){
            complain(getString(R.string.msgAlreadyPremium));
            this.finish();
        }

        // mHelper must be assigned before setup starts, because the listeners above call it when
        // their results arrive.
        mHelper = new IabHelper(this, base64EncodedPublicKey);

        // Billing debug logs are on only when the debug boolean resource is true; they use the
        // application tag with the suffix "Billing".
        if(this.getResources().getBoolean(R.bool.debug)){
            mHelper.enableDebugLogging(true, MainApplication.LOGTAG + "Billing");
        }

        // Hooking up the start event for the helper
        mHelper.startSetup(new IabHelper.OnIabSetupFinishedListener() {
            @Override
            public void onIabSetupFinished(IabResult result) {
                if (!result.isSuccess()) {
                    // Oh noes, there was a problem.
                    MainApplication.log(RemoveAdsActivity.this, "In-app Billing setup failed: " + result);
                    noAccess();
                } else {
                    // Hooray, IAB is fully set up!
                    MainApplication.log(RemoveAdsActivity.this, "In-app Billing is set up OK");
                    // The inventory is queried only after setup reports success, because the
                    // helper needs a finished setup first.
                    mHelper.queryInventoryAsync(false, mReceivedInventoryListener);
                }
            }
        });


    }

    private void complain(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }


    /**
     * Runs after the views are injected, so tvMessage is set by this point.
     */
    @AfterViews
    public void updateUi() {
        tvMessage.setText(R.string.msgContactStore);
        tvMessage.setVisibility(View.VISIBLE);
   }

    /**
     * Clears the flag and closes the activity; it handles a failed purchase, an owned item that
     * cannot be confirmed, or a failed re-query.
     */
    private void canceled(){
        Prefs.removedAds().put(false);
        finish();
    }

    /**
     * Marks ads as removed and closes the activity; it is called both for a new purchase and for
     * one already owned.
     */
    private void done(boolean showMessage){
        Prefs.removedAds().put(true);
        finish();
    }

    /**
     * Tells the user the store is needed, clears the flag and closes the activity; it is used when
     * billing setup or the first inventory query fails.
     */
    private void noAccess(){
        complain(getString(R.string.msgNeedStore));
        Prefs.removedAds().put(false);
        finish();
    }

    /**
     * Only clears the flag and does not finish, because its caller goes on to launch a new
     * purchase flow.
     */
    private void refund(){
        Prefs.removedAds().put(false);
        //FIXME notify the user PUT BACK Ads or...?
    }

    @Override
    protected void onStart() {
        super.onStart();

        MainApplication.log(this, "START RemoveAdsActivity");
    }

    @Override
    protected void onStop() {
        MainApplication.log(this, "STOP RemoveAdsActivity");
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        MainApplication.log(this, "DESTROY RemoveAdsActivity");
        super.onDestroy();

        // very important:
        if (mHelper != null) {
            try {
                mHelper.dispose();
            } catch (Exception e) {
            }
        }
        mHelper = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        MainApplication.log(this, "onActivityResult(" + requestCode + "," + resultCode + "," + data);
        // The helper takes the results of its own purchase request and passes them to
        // mPurchaseFinishedListener; results it does not handle go to the default handling.
        if (!mHelper.handleActivityResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

}
