package app.bid;

import com.jalsaren.live.data.model.game.BidDataRequest;

/**
 * What a game fragment's host (GameContainerActivity) does with the bids the fragment builds: it
 * puts them on the bid slip under the game's name. The static forms are the calls that leave
 * replace at its default, false.
 */
public interface BidCallback {
    /**
     * With replace false the bids join the slip by the game's rules (GameBidViewModel.addBidData);
     * with replace true they take the place of the whole slip.
     */
    void placeBid(BidDataRequest request, String gameName, boolean replace);

    default void placeBids(BidDataRequest request, String gameName, boolean replace) {
        placeBid(request, gameName, replace);
    }

    default void submitBidRequest(BidDataRequest request, String gameName, boolean replace) {
        placeBid(request, gameName, replace);
    }

    static void submit(BidCallback callback, BidDataRequest request, String gameName) {
        callback.placeBid(request, gameName, false);
    }

    static void submit$default(BidCallback callback, BidDataRequest request, String gameName) {
        submit(callback, request, gameName);
    }

    static void addBid(BidCallback callback, BidDataRequest request, String gameName) {
        submit(callback, request, gameName);
    }

    static void addBids(BidCallback callback, BidDataRequest request, String gameName) {
        submit(callback, request, gameName);
    }

    static void placeBid(BidCallback callback, BidDataRequest request, String gameName) {
        submit(callback, request, gameName);
    }

    static void placeBids(BidCallback callback, BidDataRequest request, String gameName) {
        submit(callback, request, gameName);
    }

    static void submitBids(BidCallback callback, BidDataRequest request, String gameName) {
        submit(callback, request, gameName);
    }

    static void submitBidRequest(BidCallback callback, BidDataRequest request, String gameName) {
        submit(callback, request, gameName);
    }

    static void onBidsAdded(BidCallback callback, BidDataRequest request, String gameName) {
        submit(callback, request, gameName);
    }
}
