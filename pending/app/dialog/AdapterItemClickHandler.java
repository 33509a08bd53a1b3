package app.dialog;

public final class AdapterItemClickHandler extends ea.j_2 implements da.q_2 {
    /**
     * Keeps no state, so one shared instance serves every caller.
     */
    public static final AdapterItemClickHandler INSTANCE = new AdapterItemClickHandler();

    public AdapterItemClickHandler() {
        super(3);
    }

    @Override
    public final Object invoke(Object adapter, Object view, Object position) {
        // Item clicks need no handling here
        return t9.j_2.a;
    }
}
