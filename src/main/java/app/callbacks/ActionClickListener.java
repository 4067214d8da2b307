/*
 * Handles clicks in several ways, chosen by the kind given at construction, and reads the three
 * holder objects differently for each kind. Kind 0 checks a phone number and passes it on. Kind 1
 * configures the shared download settings, builds a download request for an APK in the cache
 * directory, registers it with the download manager and submits it to the executor pool, while
 * DownloadProgressListener and FileCompletionListener report back. Kind 5 opens a starline game
 * list or shows a status message. The remaining kinds validate an amount, add it to a bid's
 * points, refresh that bid's cell and report the new value.
 */
package app.callbacks;

import ai.ResultConsumer;
import f4.ActionHolder;
import app.support.FileCompletionListener;
import text.StringTrimmer;
import injection.PhoneInputHolder;
import app.downloadcallbacks.DownloadCallbacks;
import app.downloader.DownloadSettings;
import app.downloader.DownloadManager;
import app.downloader.DownloadTask;
import app.view.MultiKindHolder;
import app.executors.ExecutorPool;
import app.tasks.PriorityRunnable;
import app.httpclient.HttpClientFactory;
import app.downloadrequest.DownloadRequest;
import app.listeners.ActivityResultCallback;
import app.listeners.ProgressCallback;
import app.strings.UrlKeyBuilder;
import app.util.FragmentUtils;
import app.logging.ErrorLogger;
import dratato.BidValidator;
import dratato.SingleDigitBid;
import dratato.SingleDigitViewHolder;
import app.bid3.DoublePanaFamilyBulk;
import app.bid3.DigitCellViewHolder;
import app.bid3.DoublePanaValidator;
import app.bid3.SinglePanaFamilyBulk;
import app.bid3.SinglePanaCellViewHolder;
import app.bid3.SinglePanaValidator;
import app.bid3.TriplePanaFamilyBulk;
import app.bid3.TriplePanaCellViewHolder;
import app.bid3.BidAmountValidator;
import app.starline.StarlineViewHolder;
import app.jackpot.MarketListAdapter;
import databinding.GameItemBinding;
import com.jalsaren.live.data.model.game.MarketData;
import com.jalsaren.live.ui.components.BaseActivity;
import com.jalsaren.live.ui.game.activity.starline.GameListFromStarlineActivity;
import com.google.android.material.button.MaterialButton;
import com.hbb20.CountryCodePicker;
import com.dorbetra.ramachat.data.FaqItem;
import com.dorbetra.ramachat.ui.FaqAdapter;
import com.dorbetra.ramachat.ui.FeedbackBottomSheetFragment;
import com.dorbetra.ramachat.ui.MessageAdapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * The meaning of holderA, holderB and holderC depends on kind. Each case casts them to its own
     * types, so the caller must pass objects that match the kind or the casts throw
     * ClassCastException.
     */
    public final Object holderA;
    public final Object holderB;
    public final Object holderC;
    /**
     * Selects the branch in onClick: 0, 1, 5, 6, 7 and 8 have their own cases, and every other
     * value runs the default triple-pana branch.
     */
    public final int kind;

    public ActionClickListener(Object holderA, Object holderB, Object holderC, int kind) {
        this.kind = kind;
        this.holderA = holderA;
        this.holderB = holderB;
        this.holderC = holderC;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                PhoneInputHolder inputHolder = (PhoneInputHolder) this.holderA;
                DialogHelper dialogHelper = (DialogHelper) this.holderB;
                kotlin.jvm.functions.Function2 onSubmit = (kotlin.jvm.functions.Function2) this.holderC;
                // Only surrounding whitespace is removed and only the length is checked. So "
                // 0123456789 " passes as ten characters, while a nine-character entry shows the
                // toast and keeps the dialog open.
                String phone = StringTrimmer.trim(((EditText) inputHolder.phoneInput).getText().toString()).toString();
                if (phone.length() == 10) {
                    // The dialog is dismissed before the callback runs. The callback receives the
                    // picker's country code first and the trimmed number second.
                    dialogHelper.dismissDialog();
                    String countryCode = ((CountryCodePicker) inputHolder.countryCodePicker).getSelectedCountryCode();
                    onSubmit.invoke(countryCode, phone);
                } else {
                    Toast.makeText(dialogHelper.activity, "Please enter a valid mobile number", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            case 1: {
                com.google.firebase.messaging.t_2 views = (com.google.firebase.messaging.t_2) this.holderA;
                DialogHelper dialogHelper = (DialogHelper) this.holderB;
                String url = (String) this.holderC;
                View button = (MaterialButton) views.m;
                // The button is disabled before any work, so another tap cannot queue a second
                // download through this branch. Nothing in this branch enables it again.
                button.setEnabled(false);
                BaseActivity activity = dialogHelper.activity;
                // The progress listener writes to the same views object as the download advances.
                // The dispatcher goes only to the completion listener below.
                DownloadProgressListener progressListener = new DownloadProgressListener(0, views);
                TaskDispatcher dispatcher = new TaskDispatcher(0, dialogHelper, views);
                DownloadCallbacks callbacks = new DownloadCallbacks();
                Context applicationContext = activity.getApplicationContext();
                // DownloadSettings.instance is a shared singleton, so these assignments change the
                // timeouts, tag, listener and client factory for every later reader, not just this
                // request.
                DownloadSettings settings = DownloadSettings.instance;
                settings.readTimeout = 30000;
                settings.connectTimeout = 30000;
                settings.tag = "PRDownloader";
                settings.listener = callbacks;
                settings.clientFactory = new HttpClientFactory(applicationContext, 9);
                ((ExecutorPool) MultiKindHolder.getInstance().payload).networkExecutor.execute(new PriorityRunnable(2));
                DownloadManager.getInstance();
                String dirPath = activity.getCacheDir().getAbsolutePath();
                File file = new File(dirPath, "Example-App.apk");
                // Any APK left from an earlier download is deleted, so the new file is written
                // under the same name in the same directory.
                if (file.exists()) {
                    file.delete();
                }

                DownloadRequest request = new DownloadRequest();
                request.url = url;
                request.dirPath = dirPath;
                request.fileName = "Example-App.apk";
                // Double-checked fallback: a timeout takes 20000 under the class lock only while
                // it still reads 0. Here both were set to 30000 above, so the request normally
                // copies 30000 for each.
                if (settings.readTimeout == 0) {
                    synchronized (DownloadSettings.class) {
                        if (settings.readTimeout == 0) {
                            settings.readTimeout = 20000;
                        }
                    }
                }

                request.readTimeout = settings.readTimeout;
                if (settings.connectTimeout == 0) {
                    synchronized (DownloadSettings.class) {
                        if (settings.connectTimeout == 0) {
                            settings.connectTimeout = 20000;
                        }
                    }
                }

                request.connectTimeout = settings.connectTimeout;
                request.headers = null;
                request.startListener = new ActivityResultCallback(2);
                request.progressListener = new ProgressCallback(1, progressListener);
                // The completion listener receives the target file, the dialog helper, the
                // activity and the dispatcher. The start and progress listeners are wrapped in
                // ActivityResultCallback and ProgressCallback.
                request.completeListener = new FileCompletionListener(file, dialogHelper, activity, dispatcher);
                StringBuilder keyBuilder = UrlKeyBuilder.newKeyBuilder(request.url);
                String separator = File.separator;
                // The key joins url, separator, cache directory, separator and file name. With "/"
                // as separator, a url U gives U + "/" + dir + "/Example-App.apk".
                String key = FragmentUtils.appendAndBuild(keyBuilder, separator, dirPath, separator, "Example-App.apk");
                byte[] digest;
                try {
                    digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
                } catch (NoSuchAlgorithmException e) {
                    ErrorLogger.logError("NoSuchAlgorithmException", e);
                    return;
                } catch (UnsupportedEncodingException e) {
                    ErrorLogger.logError("UnsupportedEncodingException", e);
                    return;
                }

                // The request id is the hash of the hex-encoded MD5 of url + target path
                StringBuilder hex = new StringBuilder(digest.length * 2);
                for (byte value : digest) {
                    int unsigned = value & 0xff;
                    // Zero-padding keeps every byte at two hex digits: byte 10 becomes "0a", and
                    // byte -1 becomes 255, which is "ff". The 16-byte digest therefore always
                    // becomes 32 characters, and equal keys give equal strings.
                    if (unsigned < 16) {
                        hex.append("0");
                    }
                    hex.append(Integer.toHexString(unsigned));
                }
                // String.hashCode folds the 32-character hex into an int. The same url and target
                // path always give the same id, so a repeat put with that id replaces the earlier
                // entry in the request map.
                request.id = hex.toString().hashCode();
                DownloadManager manager = DownloadManager.getInstance();
                ((ConcurrentHashMap) manager.requests).put(request.id, request);
                request.status = 1;
                request.sequenceNumber = ((AtomicInteger) manager.idGenerator).incrementAndGet();
                ((ExecutorPool) MultiKindHolder.getInstance().payload).executor.submit(new DownloadTask(request));
                return;
            }
            case 5: {
                StarlineViewHolder starlineHolder = (StarlineViewHolder) this.holderA;
                MarketListAdapter adapter = (MarketListAdapter) this.holderB;
                MarketData market = (MarketData) this.holderC;
                GameItemBinding binding = starlineHolder.binding;
                View toggle = binding.expandToggle;
                View root = binding.root;
                // A selected toggle opens the game list for this market, passing the MarketData as
                // the "Market" extra. Otherwise the market's status text is shown through the
                // adapter's dialog helper.
                if (toggle.isSelected()) {
                    Intent intent = new Intent(root.getContext(), GameListFromStarlineActivity.class);
                    intent.putExtra("Market", market);
                    root.getContext().startActivity(intent);
                } else {
                    DialogHelper dialogHelper = adapter.itemListener;
                    String status = market.getStatus();
                    DialogHelper.showMessage(dialogHelper, status, null, null, 509);
                }
                return;
            }
            case 6: {
                ActionHolder actionHolder = (ActionHolder) this.holderA;
                SingleDigitBid bid = (SingleDigitBid) this.holderB;
                SingleDigitViewHolder counter = (SingleDigitViewHolder) this.holderC;
                // The validator returns the entered amount or null. On null the onEmpty action
                // runs and the bid is left unchanged.
                Integer amount = (Integer) ((BidValidator) actionHolder.validator).invoke();
                if (amount == null) {
                    ((BidValidator) actionHolder.onEmpty).invoke();
                } else {
                    // Amounts accumulate: a bid holding 20 points plus a new amount of 50 ends at
                    // 70. The counter is then refreshed with the total, and the consumer receives
                    // the holder's digit value.
                    bid.isSelected = true;
                    int points = bid.bidPoints;
                    bid.bidPoints = amount + points;
                    counter.update(bid.bidPoints, bid.isSelected);
                    ((ResultConsumer) actionHolder.consumer).accept(actionHolder.getDigitValue());
                }
                return;
            }
            case 7: {
                ActionHolder actionHolder = (ActionHolder) this.holderA;
                DoublePanaFamilyBulk bulk = (DoublePanaFamilyBulk) this.holderB;
                DigitCellViewHolder cell = (DigitCellViewHolder) this.holderC;
                // Same validate, accumulate, rebind and report flow as the single-digit case, for
                // a double-pana bulk entry. The cell is always rebound as selected, and the
                // consumer receives the holder's bulk value.
                Integer amount = (Integer) ((DoublePanaValidator) actionHolder.validator).invoke();
                if (amount == null) {
                    ((DoublePanaValidator) actionHolder.onEmpty).invoke();
                } else {
                    bulk.isSelected = true;
                    int points = bulk.bidPoints;
                    bulk.bidPoints = amount + points;
                    cell.bind(bulk.bidPoints, true);
                    ((ResultConsumer) actionHolder.consumer).accept(actionHolder.getBulkValue());
                }
                return;
            }
            case 8: {
                ActionHolder actionHolder = (ActionHolder) this.holderA;
                SinglePanaFamilyBulk bulk = (SinglePanaFamilyBulk) this.holderB;
                SinglePanaCellViewHolder cell = (SinglePanaCellViewHolder) this.holderC;
                // Single-pana version of the same sequence. Null from the validator runs onEmpty;
                // otherwise the amount is added to bidPoints before the cell is rebound.
                Integer amount = (Integer) ((SinglePanaValidator) actionHolder.validator).invoke();
                if (amount == null) {
                    ((SinglePanaValidator) actionHolder.onEmpty).invoke();
                } else {
                    bulk.isSelected = true;
                    int points = bulk.bidPoints;
                    bulk.bidPoints = amount + points;
                    cell.bind(bulk.bidPoints, true);
                    ((ResultConsumer) actionHolder.consumer).accept(actionHolder.getBulkValue());
                }
                return;
            }
            // Reached for kinds 2, 3 and 4 and any other unlisted value, all treated as a
            // triple-pana bulk entry. Holders passed with those kinds must therefore have the
            // triple-pana types.
            default: {
                ActionHolder actionHolder = (ActionHolder) this.holderA;
                TriplePanaFamilyBulk bulk = (TriplePanaFamilyBulk) this.holderB;
                TriplePanaCellViewHolder cell = (TriplePanaCellViewHolder) this.holderC;
                Integer amount = (Integer) ((BidAmountValidator) actionHolder.validator).invoke();
                if (amount == null) {
                    ((BidAmountValidator) actionHolder.onEmpty).invoke();
                } else {
                    bulk.isSelected = true;
                    int points = bulk.bidPoints;
                    bulk.bidPoints = amount + points;
                    cell.bind(bulk.bidPoints, true);
                    ((ResultConsumer) actionHolder.consumer).accept(actionHolder.getBulkValue());
                }
                return;
            }
        }
    }
}
