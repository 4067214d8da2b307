/*
 * Binds seven kinds of rows into one RecyclerView adapter, and the final viewType field set by the
 * chosen constructor steers every override through a switch. Each constructor fills data and extra
 * with different objects. For most modes data holds the rows and extra a callback, screen or
 * Context. For deposit and withdraw history the rows live in extra, a new ArrayList, and data
 * holds a MappingFunction. onCreateViewHolder inflates a layout, checks each required child and
 * packs them into a binding whose field order onBindViewHolder relies on. Null entries in the
 * notification, deposit and withdraw lists become loading rows, and removeNullItem takes the last
 * one out again.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import app.addfund.support.AddFundValueCallback;
import app.addfund.support.PaymentButtonViewHolder;
import app.bank.BankCardViewHolder;
import ai.ResultConsumer;
import app.bindings.MainMarketBinding;
import app.callbacks.DialogClickListener;
import app.cards.BankDetailBinding;
import f2.Checks;
import app.clicks.PositionClickListener;
import app.deposit.history.DepositHistoryViewHolder;
import app.game.dashboard.GameCardViewHolder;
import app.game.screen.GameDashboardScreen;
import app.history.withdraw.WithdrawHistoryViewHolder;
import coil.ImageLoader;
import app.imageloader.ImageLoaders;
import app.imageloader.RequestExtras;
import app.imageoptions.DefaultOptions;
import app.imagerequest.ImageRequestBuilder;
import app.imagerequest.ImageRequestDefaults;
import app.imagerequest.ImageRequestTransforms;
import coil.target.ImageViewTarget;
import app.imagetransform.RoundedCorners;
import app.json.NotificationSelectionHandler;
import kotlin.jvm.internal.Intrinsics;
import app.loading.LoadingItemBinding;
import app.passbook.DocCardViewHolder;
import kotlin.collections.EmptyList;
import app.session.ChatSessionState;
import app.support.ResolverFunction;
import text.StringTrimmer;
import app.text.StringUtilsKt;
import app.time.MappingFunction;
import app.videoframe.VideoFrameKeys;
import r2.ViewFinder;

import com.cworld.live.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.t_2;
import com.jalsaren.live.data.model.game.GameDashboardModel;
import com.jalsaren.live.data.model.history.Bank;
import com.jalsaren.live.data.model.history.DepositHistoryItem;
import com.jalsaren.live.data.model.history.PassBookDocsItem;
import com.jalsaren.live.data.model.history.WithdrawHistoryDocsItem;
import com.jalsaren.live.data.model.user_profile.BankAccountsItem;
import com.jalsaren.live.data.model.user_profile.NotificationDocsItem;
import com.jalsaren.live.ui.components.RupeeAmountView;
import com.jalsaren.live.ui.landing_screen.side_menu_screens.notification.NotificationActivity;
import com.jalsaren.live.utils.DateExtensionKt;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

/**
 * Adapter shared by several screens; {@code viewType} picks the list it shows: notifications (0), games (1),
 * quick amounts (2), bank accounts (3), passbook (4), deposit history (5) or withdraw history (6).
 */
public final class DashboardListAdapter extends RecyclerView.Adapter {

    /**
     * Holds the row list for modes 0 to 4 (an ArrayList or List of that mode's model) and a
     * MappingFunction for modes 5 and 6. It is public and not final, so it can be swapped after
     * construction; bank mode depends on this because it starts with an empty list.
     */
    public Object data;
    /**
     * Adapter mode fixed by the constructor, from 0 to 6. In getItemCount, onBindViewHolder and
     * onCreateViewHolder the default branch serves withdraw history. It is separate from the
     * per-row type returned by getItemViewType, which is 0 for a content row or 1 for a loading
     * row.
     */
    public final int viewType;
    /**
     * Second per-mode object: the notification selection handler (0), the game screen (1), the
     * quick-amount callback (2), the bank ResultConsumer (3), the Context used for passbook
     * colours (4), or the row list itself for deposit (5) and withdraw (6) history.
     */
    public final Object extra;

    /**
     * Withdraw-history mode: rows go into a new empty list held in extra, and the MappingFunction
     * is kept in data. The byte argument is never read; it gives this constructor a different
     * signature from the one-argument MappingFunction constructor, which selects deposit history.
     */
    public DashboardListAdapter(MappingFunction transform, byte b) {
        this.viewType = 6;
        this.data = transform;
        this.extra = new ArrayList();
    }

    /** Removes the last null entry (the loading row) from the list, if there is one. */
    public void removeNullItem() {
        // Works on the list held in data, as in notification mode, where a null entry stands for
        // the loading row.
        ArrayList arrayList = (ArrayList) this.data;
        // Starting the iterator at size walks from the end, so only the last null is removed. On
        // an empty list hasPrevious is false at once and nothing changes.
        ListIterator listIterator = arrayList.listIterator(arrayList.size());
        while (true) {
            if (!listIterator.hasPrevious()) {
                break;
            }
            if (((NotificationDocsItem) listIterator.previous()) == null) {
                // After previous() has returned the null, nextIndex is that element's own index;
                // for [a, b, null] it is 2.
                int iNextIndex = listIterator.nextIndex();
                if (iNextIndex != -1) {
                    arrayList.remove(iNextIndex);
                    // The list removal comes first so the item count already reflects it when
                    // RecyclerView handles notifyItemRemoved. That call animates just this row out
                    // instead of rebinding the whole list.
                    notifyItemRemoved(iNextIndex);
                    return;
                }
                return;
            }
        }
    }

    /**
     * Game-dashboard mode: data is the list of GameDashboardModel rows, and the screen is handed
     * to every card's click listener.
     */
    public DashboardListAdapter(ArrayList arrayList, GameDashboardScreen screen) {
        this.viewType = 1;
        this.data = arrayList;
        this.extra = screen;
    }

    /**
     * Bank-account mode starts with Kotlin's EmptyList, so getItemCount returns 0 until data is
     * replaced with the accounts list. The ResultConsumer is only stored here.
     */
    public DashboardListAdapter(ResultConsumer resultConsumer) {
        this.viewType = 3;
        this.data = EmptyList.INSTANCE;
        this.extra = resultConsumer;
    }

    /**
     * Passbook mode keeps the Context in extra because bind needs it to resolve the green and red
     * colours for the sign and amount.
     */
    public DashboardListAdapter(Context context, ArrayList arrayList) {
        this.viewType = 4;
        this.extra = context;
        this.data = arrayList;
    }

    /**
     * Quick-amount mode: data holds Number values, and each one becomes one button.
     */
    public DashboardListAdapter(List list, AddFundValueCallback callback) {
        this.viewType = 2;
        this.data = list;
        this.extra = callback;
    }

    @Override
    public final int getItemCount() {
        // Counts the same list the matching bind branch reads: data for modes 0 to 4, extra for
        // deposit and withdraw history.
        switch (this.viewType) {
            case 0:
                return ((ArrayList) this.data).size();
            case 1:
                return ((ArrayList) this.data).size();
            case 2:
                return ((List) this.data).size();
            case 3:
                return ((List) this.data).size();
            case 4:
                return ((ArrayList) this.data).size();
            case 5:
                return ((List) this.extra).size();
            default:
                return ((List) this.extra).size();
        }
    }

    @Override
    public int getItemViewType(int i) {
        switch (this.viewType) {
            case 0:
                // A null entry reports row type 1, which onCreateViewHolder turns into a loading
                // row; any non-null entry is type 0, the content row. For [n1, n2, null] the types
                // are 0, 0, 1.
                return ((ArrayList) this.data).get(i) == null ? 1 : 0;
            case 5:
                return ((List) this.extra).get(i) == null ? 1 : 0;
            case 6:
                return ((List) this.extra).get(i) == null ? 1 : 0;
            // Modes 1 to 4 use the base class value; onCreateViewHolder ignores the row type in
            // those modes.
            default:
                return super.getItemViewType(i);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // extra is read once up front because the game and passbook branches cast it to their own
        // types.
        Object obj = this.extra;
        switch (this.viewType) {
            case 0:
                // The instanceof check skips loading rows, which carry no binding. A null item is
                // also skipped, so a placeholder never reaches the getters.
                if (viewHolder instanceof NotificationViewHolder) {
                    // The item is fetched by adapter position from the same ArrayList that
                    // getItemCount measured.
                    NotificationDocsItem notificationDocsItem = (NotificationDocsItem) ((ArrayList) this.data).get(i);
                    if (notificationDocsItem != null) {
                        NotificationViewHolder notificationViewHolder = (NotificationViewHolder) viewHolder;
                        MainMarketBinding binding = notificationViewHolder.binding;
                        MaterialTextView materialTextView = (MaterialTextView) binding.eighth;
                        PlayerView playerView = (PlayerView) binding.fifth;
                        FrameLayout frameLayout = (FrameLayout) binding.fourth;
                        ImageView imageView = (ImageView) binding.first;
                        String title = notificationDocsItem.getTitle();
                        // A missing title, message or date falls back to an em dash, so a recycled
                        // row never keeps text from its earlier item.
                        if (title == null) {
                            title = "—";
                        }
                        materialTextView.setText(title);
                        MaterialTextView materialTextView2 = (MaterialTextView) binding.seventh;
                        String message = notificationDocsItem.getMessage();
                        if (message == null) {
                            message = "—";
                        }
                        materialTextView2.setText(message);
                        MaterialTextView materialTextView3 = (MaterialTextView) binding.sixth;
                        // The ISO creation time is converted by DateExtensionKt. A null result
                        // still falls back to the dash.
                        String strConvertIsoToDisplayDateTime = DateExtensionKt.convertIsoToDisplayDateTime(notificationDocsItem.getCreatedAt());
                        if (strConvertIsoToDisplayDateTime == null) {
                            strConvertIsoToDisplayDateTime = "—";
                        }
                        materialTextView3.setText(strConvertIsoToDisplayDateTime);
                        String imageUrl = notificationDocsItem.getImageUrl();
                        // Android visibility values: 8 hides the view and frees its space, 0 shows
                        // it. The still image is hidden when its URL is null or empty.
                        imageView.setVisibility((imageUrl == null || imageUrl.length() == 0) ? 8 : 0);
                        // Video, audio and voice notifications never show the still image, even
                        // when an image URL is present; their picture is shown in the player
                        // container instead.
                        if (Intrinsics.areEqual(notificationDocsItem.getType(), "video") || Intrinsics.areEqual(notificationDocsItem.getType(), "audio") || Intrinsics.areEqual(notificationDocsItem.getType(), "voice")) {
                            imageView.setVisibility(8);
                        } else {
                            String imageUrl2 = notificationDocsItem.getImageUrl();
                            if (imageUrl2 != null) {
                                // The request uses the URL as data and the ImageView as target,
                                // gets a rounded-corner transform of radius 15, and is queued on
                                // the shared loader for this context.
                                ImageLoader imageLoader = ImageLoaders.get(imageView.getContext());
                                ImageRequestBuilder requestBuilder = new ImageRequestBuilder(imageView.getContext());
                                requestBuilder.data = imageUrl2;
                                DefaultOptions defaultOptions = ImageRequestDefaults.DEFAULT_OPTIONS;
                                requestBuilder.target = new ImageViewTarget(imageView);
                                requestBuilder.resolver = new ResolverFunction(1);
                                ImageRequestTransforms.addTransformation(requestBuilder, new RoundedCorners(15.0f));
                                imageLoader.enqueue(requestBuilder.build());
                            }
                        }
                        String videoUrl = notificationDocsItem.getVideoUrl();
                        // z is true when either the video or the audio URL is non-empty. For
                        // example, a null video URL with a non-empty audio URL still shows the
                        // player container.
                        boolean z = videoUrl != null && videoUrl.length() != 0;
                        if (!z) {
                            String audioUrl = notificationDocsItem.getAudioUrl();
                            z = audioUrl != null && audioUrl.length() != 0;
                        }
                        frameLayout.setVisibility(z ? 0 : 8);
                        if (z) {
                            // Each bound media row is reset to the thumbnail state: any player
                            // attached while this holder showed an earlier item is detached and
                            // hidden, and the thumbnail and play overlay are shown. onViewRecycled
                            // does the same reset.
                            playerView.setPlayer(null);
                            playerView.setVisibility(8);
                            ImageView imageView2 = (ImageView) binding.third;
                            imageView2.setVisibility(0);
                            ((ImageView) binding.second).setVisibility(0);
                            String videoUrl2 = notificationDocsItem.getVideoUrl();
                            // With no video, the audio icon is used when there is an audio URL or
                            // the type is voice; otherwise the thumbnail drawable is left
                            // unchanged.
                            if (videoUrl2 == null || videoUrl2.length() == 0) {
                                String audioUrl2 = notificationDocsItem.getAudioUrl();
                                if ((audioUrl2 != null && audioUrl2.length() != 0) || Intrinsics.areEqual(notificationDocsItem.getType(), "voice")) {
                                    imageView2.setImageResource(R.drawable.ic_audio);
                                }
                            } else {
                                String videoUrl3 = notificationDocsItem.getVideoUrl();
                                ImageLoader imageLoader2 = ImageLoaders.get(imageView2.getContext());
                                ImageRequestBuilder requestBuilder2 = new ImageRequestBuilder(imageView2.getContext());
                                requestBuilder2.data = videoUrl3;
                                DefaultOptions defaultOptions2 = ImageRequestDefaults.DEFAULT_OPTIONS;
                                // The video URL goes to the image loader as data, so the thumbnail
                                // is a decoded frame drawn into the thumbnail view.
                                requestBuilder2.target = new ImageViewTarget(imageView2);
                                // Thumbnail is taken from the frame at one second into the video.
                                String frameMicros = String.valueOf(1000000L);
                                if (frameMicros != null) {
                                    // The same 1,000,000-microsecond position is written twice: as
                                    // a string parameter under the coil key and as a Long in the
                                    // extras under VideoFrameKeys.FRAME_MICROS.
                                    requestBuilder2.parameters().put("coil#videoFrameMicros", frameMicros);
                                } else {
                                    requestBuilder2.parameters().remove("coil#videoFrameMicros");
                                }
                                RequestExtras extras = requestBuilder2.extras();
                                Long lValueOf = 1000000L;
                                extras.values.put(VideoFrameKeys.FRAME_MICROS, lValueOf);
                                requestBuilder2.resolver = new ResolverFunction(1);
                                // Video thumbnails get a corner radius of 12, against 15 for
                                // notification images.
                                ImageRequestTransforms.addTransformation(requestBuilder2, new RoundedCorners(12.0f));
                                imageLoader2.enqueue(requestBuilder2.build());
                            }
                            // The media click listener is attached only when media exists. It
                            // receives the binding, this adapter, the position and the holder, so
                            // it has this row's views and index.
                            frameLayout.setOnClickListener(new NotificationMediaClickListener(binding, this, i, notificationViewHolder));
                        }
                    }
                    break;
                }
                break;
            case 1:
                // Game cards show the model's name and a drawable resource id resolved through the
                // card's context.
                GameCardViewHolder gameCardViewHolder = (GameCardViewHolder) viewHolder;
                Object obj2 = this.data;
                GameDashboardModel gameDashboardModel = (GameDashboardModel) ((ArrayList) obj2).get(i);
                t_2 cardBinding = gameCardViewHolder.binding;
                ((MaterialTextView) cardBinding.p).setText(gameDashboardModel.getGameName());
                ((ImageView) cardBinding.n).setImageDrawable(((MaterialCardView) cardBinding.m).getContext().getDrawable(gameDashboardModel.getDrawable()));
                GameDashboardScreen screen = (GameDashboardScreen) obj;
                ((MaterialCardView) cardBinding.o).setOnClickListener(new PositionClickListener(i, 1, screen));
                break;
            case 2:
                PaymentButtonViewHolder paymentButtonViewHolder = (PaymentButtonViewHolder) viewHolder;
                // The row value is a Number, and intValue drops any fraction: 250.0 and 250.7 both
                // become 250. That integer is both the button label and the value given to the
                // listener.
                int iIntValue = ((Number) ((List) this.data).get(i)).intValue();
                MaterialButton materialButton = paymentButtonViewHolder.button;
                materialButton.setText(String.valueOf(iIntValue));
                // Unlike the game card, this listener is built with the amount instead of the
                // position, together with the holder's listener.
                materialButton.setOnClickListener(new PositionClickListener(iIntValue, 4, paymentButtonViewHolder.listener));
                break;
            case 3:
                BankCardViewHolder bankCardViewHolder = (BankCardViewHolder) viewHolder;
                Object obj3 = this.data;
                BankAccountsItem bankAccountsItem = (BankAccountsItem) ((List) obj3).get(i);
                // String.valueOf turns a null bank, branch or holder name into the text null. The
                // IFSC code and updated time are appended to fixed labels.
                BankDetailBinding bankBinding = bankCardViewHolder.binding;
                ((MaterialTextView) bankBinding.third).setText(String.valueOf(bankAccountsItem.getBankName()));
                ((MaterialTextView) bankBinding.fourth).setText(String.valueOf(bankAccountsItem.getBranchName()));
                ((MaterialTextView) bankBinding.second).setText(((MaterialCardView) bankBinding.root).getContext().getString(R.string.a_c_number, bankAccountsItem.getAccountNumber()));
                ((MaterialTextView) bankBinding.sixth).setText("IFSC : " + bankAccountsItem.getIfscCode());
                ((MaterialTextView) bankBinding.seventh).setText("Updated At : " + DateExtensionKt.convertIsoToDisplayDateTime(bankAccountsItem.getCreatedAt()));
                ((MaterialTextView) bankBinding.first).setText(String.valueOf(bankAccountsItem.getAccountHolderName()));
                MaterialButton materialButton2 = (MaterialButton) bankBinding.fifth;
                Context context = ((MaterialCardView) bankBinding.root).getContext();
                // Comparing with Boolean.TRUE treats both false and null as not default. The
                // default account gets the default label and a disabled button; any other account
                // gets the set-as-default label with the button enabled.
                boolean b = Intrinsics.areEqual(bankAccountsItem.isDefault(), Boolean.TRUE);
                int i2 = R.string.set_as_default;
                if (b) {
                    i2 = R.string._default;
                }
                materialButton2.setText(context.getString(i2));
                materialButton2.setEnabled(!b);
                // The button listener is built with the bank item and the holder's callback.
                materialButton2.setOnClickListener(new DialogClickListener(13, bankAccountsItem, bankCardViewHolder.callback));
                break;
            case 4:
                DocCardViewHolder docCardViewHolder = (DocCardViewHolder) viewHolder;
                // Passbook rows are never null, so there is no placeholder check here.
                PassBookDocsItem passBookDocsItem = (PassBookDocsItem) ((ArrayList) this.data).get(i);
                BankDetailBinding bankDetailBinding = docCardViewHolder.binding;
                // The description is split at the colon found by StringTrimmer.indexOf: the
                // trimmed text before it is the title and the trimmed text after it the detail.
                // For example, "Game Win : Lucky 7" gives "Game Win" and "Lucky 7". With no colon
                // both views show the whole text, and a null description shows the text null.
                String string = String.valueOf(passBookDocsItem.getDescription());
                int separatorIndex = StringTrimmer.indexOf(6, string, ":");
                if (separatorIndex != -1) {
                    String strSubstring = string.substring(0, separatorIndex);
                    String string2 = StringTrimmer.trim(strSubstring).toString();
                    String strSubstring2 = string.substring(separatorIndex + 1);
                    String string3 = StringTrimmer.trim(strSubstring2).toString();
                    ((MaterialTextView) bankDetailBinding.seventh).setText(string2);
                    ((TextView) bankDetailBinding.fourth).setText(string3);
                } else {
                    ((MaterialTextView) bankDetailBinding.seventh).setText(string);
                    ((TextView) bankDetailBinding.fourth).setText(string);
                }
                ((MaterialTextView) bankDetailBinding.third).setText(DateExtensionKt.convertIsoToDisplayDateTime(passBookDocsItem.getCreatedAt()));
                ((RupeeAmountView) bankDetailBinding.fifth).setAmount(String.valueOf(passBookDocsItem.getBeforeAmount()));
                ((RupeeAmountView) bankDetailBinding.first).setAmount(String.valueOf(passBookDocsItem.getAfterAmount()));
                if (!StringUtilsKt.equals(passBookDocsItem.getTransactionType(), "credit", true)) {
                    StringUtilsKt.equals(passBookDocsItem.getTransactionType(), "revert", true);
                }
                // Sign and colour come from the balance change, and null balances count as 0.
                // Before 100 and after 150 gives +50, shown as a plus in holo green. Before 200
                // and after 120 gives -80, shown as a minus in holo red. Equal balances give a
                // plus in green.
                Number afterAmount = passBookDocsItem.getAfterAmount();
                if (afterAmount == null) {
                    afterAmount = 0;
                }
                double dDoubleValue = afterAmount.doubleValue();
                Number beforeAmount = passBookDocsItem.getBeforeAmount();
                if (beforeAmount == null) {
                    beforeAmount = 0;
                }
                double dDoubleValue2 = dDoubleValue - beforeAmount.doubleValue();
                String str = dDoubleValue2 >= 0.0d ? "+" : "-";
                // The Context held in extra resolves the framework colour, and that one colour is
                // applied to both the sign and the amount view.
                int color = ((Context) obj).getColor(dDoubleValue2 >= 0.0d ? android.R.color.holo_green_dark : android.R.color.holo_red_dark);
                MaterialTextView materialTextView4 = (MaterialTextView) bankDetailBinding.sixth;
                materialTextView4.setText(str);
                materialTextView4.setTextColor(color);
                RupeeAmountView rupeeAmountView = (RupeeAmountView) bankDetailBinding.second;
                // The shown amount is the item's own amount field, while its sign is derived from
                // the balances above.
                rupeeAmountView.setAmount(String.valueOf(passBookDocsItem.getAmount()));
                rupeeAmountView.setTextColor(color);
                break;
            case 5:
                // Only content rows hold a DepositHistoryViewHolder; loading rows fall through,
                // and a null item is skipped.
                if (viewHolder instanceof DepositHistoryViewHolder) {
                    BankDetailBinding bankDetailBinding2 = ((DepositHistoryViewHolder) viewHolder).binding;
                    // Deposit rows are read from extra, the list that getItemCount counts in this
                    // mode.
                    DepositHistoryItem depositHistoryItem = (DepositHistoryItem) ((List) this.extra).get(i);
                    if (depositHistoryItem != null) {
                        MaterialCardView materialCardView = (MaterialCardView) bankDetailBinding2.root;
                        MaterialTextView materialTextView5 = (MaterialTextView) bankDetailBinding2.fourth;
                        MaterialTextView materialTextView6 = (MaterialTextView) bankDetailBinding2.sixth;
                        String orderId = depositHistoryItem.getOrderId();
                        if (orderId == null) {
                            orderId = "—";
                        }
                        materialTextView5.setText(orderId);
                        ((RupeeAmountView) bankDetailBinding2.second).setAmount(String.valueOf(depositHistoryItem.getAmount()));
                        ((MaterialTextView) bankDetailBinding2.third).setText(DateExtensionKt.convertIsoToDisplayDateTime(depositHistoryItem.getCreatedAt()));
                        MaterialTextView materialTextView7 = (MaterialTextView) bankDetailBinding2.fifth;
                        String paymentMode = depositHistoryItem.getPaymentMode();
                        if (paymentMode == null) {
                            paymentMode = "—";
                        }
                        materialTextView7.setText(paymentMode);
                        // Every deposit's request label reads Credit and is later coloured with
                        // the success colour.
                        materialTextView6.setText("Credit");
                        String lowerCase = null;
                        String transactionStatus = depositHistoryItem.getTransactionStatus();
                        // The status is trimmed and lowercased with Locale.ROOT, so matching does
                        // not depend on the device language, and is then shown with its first
                        // letter upper-cased. " SUCCESS " becomes "success" and is shown as
                        // "Success". A null status shows x, and an empty one stays empty.
                        String status = transactionStatus != null ? StringTrimmer.trim(transactionStatus).toString() : null;
                        if (status != null) {
                            lowerCase = status.toLowerCase(Locale.ROOT);
                        }
                        ((MaterialTextView) bankDetailBinding2.seventh).setText(lowerCase != null ? (lowerCase.length() <= 0 ? 0 : 1) != 0 ? Character.toUpperCase(lowerCase.charAt(0)) + lowerCase.substring(1) : lowerCase : "x");
                        materialTextView6.setTextColor(materialCardView.getContext().getColor(R.color.text_success));
                        // The icon starts as pending and changes only on an exact match with
                        // success or failed. Pending and any unknown status keep the pending icon.
                        int statusIcon = R.drawable.ic_status_pending;
                        if (lowerCase != null) {
                            // The hashCode switch only narrows the candidates; each case then
                            // confirms with equals, so a different string with the same hash keeps
                            // the pending icon.
                            switch (lowerCase.hashCode()) {
                                case -1867169789:
                                    if (lowerCase.equals("success")) {
                                        statusIcon = R.drawable.ic_status_success;
                                        break;
                                    } else {
                                        statusIcon = R.drawable.ic_status_pending;
                                        break;
                                    }
                                case -1281977283:
                                    if (lowerCase.equals("failed")) {
                                        statusIcon = R.drawable.ic_status_failed;
                                        break;
                                    } else {
                                        statusIcon = R.drawable.ic_status_pending;
                                        break;
                                    }
                                case -682587753:
                                    lowerCase.equals("pending");
                                    break;
                            }
                        }
                        ((ImageView) bankDetailBinding2.first).setImageResource(statusIcon);
                        // The card click listener is built with this adapter and the deposit item.
                        materialCardView.setOnClickListener(new DialogClickListener(14, this, depositHistoryItem));
                    }
                    break;
                }
                break;
            default:
                // Same guards as for deposits: loading rows fall through and null items are
                // skipped.
                if (viewHolder instanceof WithdrawHistoryViewHolder) {
                    WithdrawHistoryViewHolder withdrawHistoryViewHolder = (WithdrawHistoryViewHolder) viewHolder;
                    // Withdraw rows are also read from extra, matching getItemCount's default
                    // branch.
                    WithdrawHistoryDocsItem withdrawHistoryDocsItem = (WithdrawHistoryDocsItem) ((List) this.extra).get(i);
                    if (withdrawHistoryDocsItem != null) {
                        MainMarketBinding withdrawBinding = withdrawHistoryViewHolder.binding;
                        MaterialTextView materialTextView8 = (MaterialTextView) withdrawBinding.seventh;
                        MaterialTextView materialTextView9 = (MaterialTextView) withdrawBinding.fourth;
                        MaterialTextView materialTextView10 = (MaterialTextView) withdrawBinding.second;
                        MaterialTextView materialTextView11 = (MaterialTextView) withdrawBinding.sixth;
                        MaterialTextView materialTextView12 = (MaterialTextView) withdrawBinding.eighth;
                        String orderId2 = withdrawHistoryDocsItem.getOrderId();
                        // A missing order id falls back to an em dash, as in the deposit branch.
                        if (orderId2 == null) {
                            orderId2 = "—";
                        }
                        materialTextView8.setText(orderId2);
                        ((RupeeAmountView) withdrawBinding.third).setAmount(String.valueOf(withdrawHistoryDocsItem.getAmount()));
                        ((MaterialTextView) withdrawBinding.fifth).setText(DateExtensionKt.convertIsoToDisplayDateTime(withdrawHistoryDocsItem.getCreatedAt()));
                        Bank bank = withdrawHistoryDocsItem.getBank();
                        String bankName;
                        // A missing bank or bank name shows N/A. The account number and IFSC
                        // become null, which a TextView shows as empty text.
                        materialTextView9.setText((bank == null || (bankName = bank.getBankName()) == null) ? "N/A" : bankName);
                        Bank bank2 = withdrawHistoryDocsItem.getBank();
                        materialTextView10.setText(bank2 != null ? bank2.getAccountNumber() : null);
                        Bank bank3 = withdrawHistoryDocsItem.getBank();
                        materialTextView11.setText(bank3 != null ? bank3.getIfscCode() : null);
                        // The status is normalised as for deposits, but a null status shows
                        // Pending instead of x.
                        String transactionStatus2 = withdrawHistoryDocsItem.getTransactionStatus();
                        String status2 = transactionStatus2 != null ? StringTrimmer.trim(transactionStatus2).toString() : null;
                        if (status2 != null) {
                            status2 = status2.toLowerCase(Locale.ROOT);
                        }
                        materialTextView12.setText(status2 != null ? status2.length() > 0 ? Character.toUpperCase(status2.charAt(0)) + status2.substring(1) : status2 : "Pending");
                        // The icon is chosen as in the deposit branch: only success and failed
                        // change it from pending.
                        int statusIcon2 = R.drawable.ic_status_pending;
                        if (status2 != null) {
                            switch (status2.hashCode()) {
                                case -1867169789:
                                    if (status2.equals("success")) {
                                        statusIcon2 = R.drawable.ic_status_success;
                                        break;
                                    } else {
                                        statusIcon2 = R.drawable.ic_status_pending;
                                        break;
                                    }
                                case -1281977283:
                                    if (status2.equals("failed")) {
                                        statusIcon2 = R.drawable.ic_status_failed;
                                        break;
                                    } else {
                                        statusIcon2 = R.drawable.ic_status_pending;
                                        break;
                                    }
                                case -682587753:
                                    status2.equals("pending");
                                    break;
                            }
                        }
                        ((ImageView) withdrawBinding.first).setImageResource(statusIcon2);
                        ((MaterialCardView) withdrawBinding.root).setOnClickListener(new DialogClickListener(15, this, withdrawHistoryDocsItem));
                    }
                    break;
                }
                break;
        }
    }

    /**
     * Builds the holder for the current mode. The row type i matters only in modes 0, 5 and 6,
     * where 0 means content and anything else a loading row. Layouts are inflated with
     * attachToRoot false because RecyclerView adds the view itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewType) {
            case 0:
                // One inflater from the parent's context serves both the content layout and the
                // loading layout.
                LayoutInflater layoutInflaterFrom = LayoutInflater.from(viewGroup.getContext());
                if (i == 0) {
                    View viewInflate = layoutInflaterFrom.inflate(R.layout.item_notification, viewGroup, false);
                    // The id being looked up is stored in i2 before each lookup, so a failed
                    // lookup reports exactly that view. The nested checks stop at the first
                    // missing child.
                    int i2 = R.id.imageView;
                    ImageView imageView = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.imageView);
                    if (imageView != null) {
                        i2 = R.id.ivBullet;
                        // ivBullet and ivNotification only have to exist; they are not kept in the
                        // binding.
                        if (((ImageView) ViewFinder.findChildViewById(viewInflate, R.id.ivBullet)) != null) {
                            i2 = R.id.ivNotification;
                            if (((ImageView) ViewFinder.findChildViewById(viewInflate, R.id.ivNotification)) != null) {
                                i2 = R.id.ivPlayOverlay;
                                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.ivPlayOverlay);
                                if (imageView2 != null) {
                                    i2 = R.id.ivThumbnail;
                                    ImageView imageView3 = (ImageView) ViewFinder.findChildViewById(viewInflate, R.id.ivThumbnail);
                                    if (imageView3 != null) {
                                        i2 = R.id.playerContainer;
                                        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(viewInflate, R.id.playerContainer);
                                        if (frameLayout != null) {
                                            i2 = R.id.playerView;
                                            PlayerView playerView = (PlayerView) ViewFinder.findChildViewById(viewInflate, R.id.playerView);
                                            if (playerView != null) {
                                                i2 = R.id.tv_time;
                                                MaterialTextView materialTextView = (MaterialTextView) ViewFinder.findChildViewById(viewInflate, R.id.tv_time);
                                                if (materialTextView != null) {
                                                    i2 = R.id.txtNewsDescription;
                                                    MaterialTextView materialTextView2 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate, R.id.txtNewsDescription);
                                                    if (materialTextView2 != null) {
                                                        i2 = R.id.txtTitleNotification;
                                                        MaterialTextView materialTextView3 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate, R.id.txtTitleNotification);
                                                        if (materialTextView3 != null) {
                                                            // Argument order fixes the binding fields that bind
                                                            // reads: first the image, second the play overlay,
                                                            // third the thumbnail, fourth the player container,
                                                            // fifth the player, then sixth to eighth the time,
                                                            // description and title.
                                                            MainMarketBinding binding = new MainMarketBinding((MaterialCardView) viewInflate, imageView, imageView2, imageView3, frameLayout, playerView, materialTextView, materialTextView2, materialTextView3);
                                                            return new NotificationViewHolder(binding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when a required child is missing. The message carries the full
                    // resource name of the id in i2, and null is returned after Checks.fail.
                    Checks.fail("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i2)));
                    return null;
                }
                // Any other row type gets the shared loading layout, whose LinearLayout root
                // becomes a holder with no binding.
                LinearLayout linearLayout = (LinearLayout) LoadingItemBinding.inflate(layoutInflaterFrom, viewGroup).root;
                return new LoadingViewHolder(linearLayout);
            case 1:
                // Game cards have no loading row, so every position inflates the same card layout.
                View viewInflate2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_game_dashboard, viewGroup, false);
                int i3 = R.id.ivGameDashboard;
                ImageView imageView4 = (ImageView) ViewFinder.findChildViewById(viewInflate2, R.id.ivGameDashboard);
                if (imageView4 != null) {
                    MaterialCardView materialCardView = (MaterialCardView) viewInflate2;
                    i3 = R.id.tvGameDashboard;
                    MaterialTextView materialTextView4 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate2, R.id.tvGameDashboard);
                    if (materialTextView4 != null) {
                        // The card is passed twice: bind takes the context from one slot and sets
                        // the click listener on the other.
                        return new GameCardViewHolder(new t_2(materialCardView, imageView4, materialCardView, materialTextView4, 27));
                    }
                }
                Checks.fail("Missing required view with ID: ".concat(viewInflate2.getResources().getResourceName(i3)));
                return null;
            case 2:
                View viewInflate3 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_quick_amount, viewGroup, false);
                // The quick-amount layout's root is itself the MaterialButton, and the holder also
                // receives this adapter.
                return new PaymentButtonViewHolder(this, (MaterialButton) viewInflate3);
            case 3:
                // Bank rows check seven children in order, and i4 tracks the current one for the
                // failure message.
                View viewInflate4 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bank, viewGroup, false);
                int i4 = R.id.accountHolderName;
                MaterialTextView materialTextView5 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate4, R.id.accountHolderName);
                if (materialTextView5 != null) {
                    i4 = R.id.accountNumber;
                    MaterialTextView materialTextView6 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate4, R.id.accountNumber);
                    if (materialTextView6 != null) {
                        i4 = R.id.bankName;
                        MaterialTextView materialTextView7 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate4, R.id.bankName);
                        if (materialTextView7 != null) {
                            i4 = R.id.branchName;
                            MaterialTextView materialTextView8 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate4, R.id.branchName);
                            if (materialTextView8 != null) {
                                i4 = R.id.btnSetDefault;
                                MaterialButton materialButton = (MaterialButton) ViewFinder.findChildViewById(viewInflate4, R.id.btnSetDefault);
                                if (materialButton != null) {
                                    i4 = R.id.ifscCode;
                                    MaterialTextView materialTextView9 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate4, R.id.ifscCode);
                                    if (materialTextView9 != null) {
                                        i4 = R.id.updateAt;
                                        MaterialTextView materialTextView10 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate4, R.id.updateAt);
                                        if (materialTextView10 != null) {
                                            // Field order drives bind: first the holder name,
                                            // second the account number, third the bank name,
                                            // fourth the branch, fifth the default button, sixth
                                            // the IFSC and seventh the updated time.
                                            return new BankCardViewHolder(this, new BankDetailBinding((MaterialCardView) viewInflate4, materialTextView5, materialTextView6, materialTextView7, materialTextView8, materialButton, materialTextView9, materialTextView10));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Checks.fail("Missing required view with ID: ".concat(viewInflate4.getResources().getResourceName(i4)));
                return null;
            case 4:
                // i5 tracks the id being checked, so a failure names the missing passbook view.
                View viewInflate5 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_passbook, viewGroup, false);
                int i5 = R.id.amountText;
                RupeeAmountView rupeeAmountView = (RupeeAmountView) ViewFinder.findChildViewById(viewInflate5, R.id.amountText);
                if (rupeeAmountView != null) {
                    i5 = R.id.creditAmount;
                    RupeeAmountView rupeeAmountView2 = (RupeeAmountView) ViewFinder.findChildViewById(viewInflate5, R.id.creditAmount);
                    if (rupeeAmountView2 != null) {
                        i5 = R.id.dateText;
                        MaterialTextView materialTextView11 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate5, R.id.dateText);
                        if (materialTextView11 != null) {
                            i5 = R.id.gameType;
                            TextView textView = (TextView) ViewFinder.findChildViewById(viewInflate5, R.id.gameType);
                            if (textView != null) {
                                i5 = R.id.previousBalance;
                                RupeeAmountView rupeeAmountView3 = (RupeeAmountView) ViewFinder.findChildViewById(viewInflate5, R.id.previousBalance);
                                if (rupeeAmountView3 != null) {
                                    i5 = R.id.sign;
                                    MaterialTextView materialTextView12 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate5, R.id.sign);
                                    if (materialTextView12 != null) {
                                        i5 = R.id.titleText;
                                        MaterialTextView materialTextView13 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate5, R.id.titleText);
                                        if (materialTextView13 != null) {
                                            // bind reads first as the balance after, second as the
                                            // coloured amount, third as the date, fourth as the
                                            // detail text, fifth as the previous balance, sixth as
                                            // the sign and seventh as the title.
                                            return new DocCardViewHolder(new BankDetailBinding((MaterialCardView) viewInflate5, rupeeAmountView, rupeeAmountView2, materialTextView11, textView, rupeeAmountView3, materialTextView12, materialTextView13));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                Checks.fail("Missing required view with ID: ".concat(viewInflate5.getResources().getResourceName(i5)));
                return null;
            case 5:
                // Deposit history has both content and loading rows, so the row type picks the
                // layout.
                LayoutInflater layoutInflaterFrom2 = LayoutInflater.from(viewGroup.getContext());
                if (i == 0) {
                    View viewInflate6 = layoutInflaterFrom2.inflate(R.layout.item_deposit_history, viewGroup, false);
                    int i6 = R.id.iv_calendar;
                    // The calendar icon, order-id label and status container only have to exist;
                    // they are not kept.
                    if (((ImageView) ViewFinder.findChildViewById(viewInflate6, R.id.iv_calendar)) != null) {
                        i6 = R.id.lbl_order_id;
                        if (((MaterialTextView) ViewFinder.findChildViewById(viewInflate6, R.id.lbl_order_id)) != null) {
                            i6 = R.id.status_container;
                            if (((LinearLayout) ViewFinder.findChildViewById(viewInflate6, R.id.status_container)) != null) {
                                i6 = R.id.statusImage;
                                ImageView imageView5 = (ImageView) ViewFinder.findChildViewById(viewInflate6, R.id.statusImage);
                                if (imageView5 != null) {
                                    i6 = R.id.tv_amount;
                                    RupeeAmountView rupeeAmountView4 = (RupeeAmountView) ViewFinder.findChildViewById(viewInflate6, R.id.tv_amount);
                                    if (rupeeAmountView4 != null) {
                                        i6 = R.id.tv_date;
                                        MaterialTextView materialTextView14 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate6, R.id.tv_date);
                                        if (materialTextView14 != null) {
                                            i6 = R.id.tv_id;
                                            MaterialTextView materialTextView15 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate6, R.id.tv_id);
                                            if (materialTextView15 != null) {
                                                i6 = R.id.tvMode;
                                                MaterialTextView materialTextView16 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate6, R.id.tvMode);
                                                if (materialTextView16 != null) {
                                                    i6 = R.id.tv_request;
                                                    MaterialTextView materialTextView17 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate6, R.id.tv_request);
                                                    if (materialTextView17 != null) {
                                                        i6 = R.id.tv_status;
                                                        MaterialTextView materialTextView18 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate6, R.id.tv_status);
                                                        if (materialTextView18 != null) {
                                                            // bind reads first as the status icon, second as the
                                                            // amount, third as the date, fourth as the order id,
                                                            // fifth as the mode, sixth as the request label and
                                                            // seventh as the status.
                                                            BankDetailBinding depositBinding = new BankDetailBinding((MaterialCardView) viewInflate6, imageView5, rupeeAmountView4, materialTextView14, materialTextView15, materialTextView16, materialTextView17, materialTextView18);
                                                            return new DepositHistoryViewHolder(depositBinding);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Checks.fail("Missing required view with ID: ".concat(viewInflate6.getResources().getResourceName(i6)));
                    return null;
                }
                // A non-zero row type, from a null entry, becomes the shared loading row.
                LinearLayout linearLayout2 = (LinearLayout) LoadingItemBinding.inflate(layoutInflaterFrom2, viewGroup).root;
                return new LoadingViewHolder(linearLayout2);
            default:
                // Withdraw history follows the same content-or-loading split as deposit history.
                LayoutInflater layoutInflaterFrom3 = LayoutInflater.from(viewGroup.getContext());
                if (i == 0) {
                    View viewInflate7 = layoutInflaterFrom3.inflate(R.layout.item_withdraw_history, viewGroup, false);
                    int i7 = R.id.iv_calendar;
                    if (((ImageView) ViewFinder.findChildViewById(viewInflate7, R.id.iv_calendar)) != null) {
                        i7 = R.id.lbl_order_id;
                        if (((MaterialTextView) ViewFinder.findChildViewById(viewInflate7, R.id.lbl_order_id)) != null) {
                            i7 = R.id.status_container;
                            if (((LinearLayout) ViewFinder.findChildViewById(viewInflate7, R.id.status_container)) != null) {
                                i7 = R.id.statusImage;
                                ImageView imageView6 = (ImageView) ViewFinder.findChildViewById(viewInflate7, R.id.statusImage);
                                if (imageView6 != null) {
                                    i7 = R.id.tv_acc_no;
                                    MaterialTextView materialTextView19 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate7, R.id.tv_acc_no);
                                    if (materialTextView19 != null) {
                                        i7 = R.id.tv_amount;
                                        RupeeAmountView rupeeAmountView5 = (RupeeAmountView) ViewFinder.findChildViewById(viewInflate7, R.id.tv_amount);
                                        if (rupeeAmountView5 != null) {
                                            i7 = R.id.tvBankName;
                                            MaterialTextView materialTextView20 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate7, R.id.tvBankName);
                                            if (materialTextView20 != null) {
                                                i7 = R.id.tv_date;
                                                MaterialTextView materialTextView21 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate7, R.id.tv_date);
                                                if (materialTextView21 != null) {
                                                    i7 = R.id.tvIFSC;
                                                    MaterialTextView materialTextView22 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate7, R.id.tvIFSC);
                                                    if (materialTextView22 != null) {
                                                        i7 = R.id.tv_id;
                                                        MaterialTextView materialTextView23 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate7, R.id.tv_id);
                                                        if (materialTextView23 != null) {
                                                            i7 = R.id.tv_status;
                                                            MaterialTextView materialTextView24 = (MaterialTextView) ViewFinder.findChildViewById(viewInflate7, R.id.tv_status);
                                                            if (materialTextView24 != null) {
                                                                // bind reads second as the account number, third as
                                                                // the amount, fourth as the bank name, fifth as the
                                                                // date, sixth as the IFSC, seventh as the order id
                                                                // and eighth as the status, matching this argument
                                                                // order.
                                                                return new WithdrawHistoryViewHolder(new MainMarketBinding((MaterialCardView) viewInflate7, imageView6, materialTextView19, rupeeAmountView5, materialTextView20, materialTextView21, materialTextView22, materialTextView23, materialTextView24));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    Checks.fail("Missing required view with ID: ".concat(viewInflate7.getResources().getResourceName(i7)));
                    return null;
                }
                // A loading row for a null withdraw entry, built like the other placeholders.
                LinearLayout linearLayout3 = (LinearLayout) LoadingItemBinding.inflate(layoutInflaterFrom3, viewGroup).root;
                return new LoadingViewHolder(linearLayout3);
        }
    }

    /**
     * Resets notification rows as they leave the screen: the player is detached and hidden, and
     * the thumbnail and play overlay are shown again, so a reused holder starts with no player.
     * Other modes and loading rows get only the base behaviour.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        switch (this.viewType) {
            case 0:
                if (viewHolder instanceof NotificationViewHolder) {
                    MainMarketBinding binding = ((NotificationViewHolder) viewHolder).binding;
                    ((PlayerView) binding.fifth).setPlayer(null);
                    ((PlayerView) binding.fifth).setVisibility(8);
                    ((ImageView) binding.third).setVisibility(0);
                    ((ImageView) binding.second).setVisibility(0);
                }
                // The base call runs after the reset, for notification and loading holders alike.
                super.onViewRecycled(viewHolder);
                break;
            default:
                super.onViewRecycled(viewHolder);
                break;
        }
    }

    /**
     * Deposit-history mode: like the withdraw constructor, rows are kept in a new empty list in
     * extra, and data holds the MappingFunction.
     */
    public DashboardListAdapter(MappingFunction transform) {
        this.viewType = 5;
        this.data = transform;
        this.extra = new ArrayList();
    }

    /**
     * Notification mode stores only the list and the selection handler; the activity and
     * session-state arguments are not kept by this constructor.
     */
    public DashboardListAdapter(NotificationActivity notificationActivity, ChatSessionState sessionState, ArrayList arrayList, NotificationSelectionHandler handler) {
        this.viewType = 0;
        this.data = arrayList;
        this.extra = handler;
    }
}
