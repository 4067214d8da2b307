package app.ui.base;

import mapping.BidDataMapper;

public final class BaseScreen extends BidDataMapper {
    public BaseScreen() {
        super(0);
    }
}
