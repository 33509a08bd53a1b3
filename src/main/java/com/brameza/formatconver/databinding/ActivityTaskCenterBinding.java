/*
 * Wraps one inflated widget tree in an object whose public final fields point at sixty-three child
 * views, plus a private root returned by getRoot. Callers either use inflate, which inflates a
 * fixed layout resource, may add the result to a parent, and then passes the root to bind, or they
 * call bind directly on a view they already hold. bind looks up each child by resource id in one
 * fixed nested order and stops at the first lookup that yields null, throwing with that id's
 * resource name. Only a tree where all 63 lookups succeed reaches the private constructor, so
 * every child field of an instance is non-null.
 */
package com.brameza.formatconver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mosect.ashadow.ShadowLinearLayout;

import util.ToastHolder;

/**
 * Implements ViewBinding, whose single method is getRoot. Everything else is exposed as public
 * final fields, so callers read views directly, as in binding.tvSignDays, with no getters and no
 * reassignment after construction. The constructor is private, so instances come only from the
 * static inflate and bind methods below. The fields are declared in alphabetical order by name,
 * and the lookups in bind follow the same order.
 */
public final class ActivityTaskCenterBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot. Its static type is RelativeLayout because bind
     * casts the received view to RelativeLayout, and it does so only after all child lookups
     * succeed. A root of any other class therefore passes every lookup and then fails with
     * ClassCastException at construction, not with the missing-view exception.
     */
    private final RelativeLayout rootView;
    /**
     * This is the first view bind resolves. Its id literal is also the starting value of the id
     * variable in bind, so a failure on this very first lookup still names the right resource.
     */
    public final TextView btnDailyTasks;
    /**
     * From here through btnWxGroup, every btn-prefixed field is a TextView except btnSignY. bind
     * casts each lookup result to exactly the declared type, so changing a widget's class in the
     * layout means changing three things together: the field, the matching constructor parameter,
     * and the cast in bind.
     */
    public final TextView btnFavorableComment;
    public final TextView btnQqFriend;
    public final TextView btnQqGroup;
    public final TextView btnQqSpace;
    public final TextView btnSign;
    /**
     * btnSignY is the only btn field typed LinearLayout. Code that treats it like its TextView
     * neighbours, for example by calling setText on it, will not compile against this type. A
     * TextView found at its id would make the cast in bind throw ClassCastException.
     */
    public final LinearLayout btnSignY;
    public final TextView btnWxCircle;
    public final TextView btnWxFriend;
    public final TextView btnWxGroup;
    /**
     * ivRetrun and ivTitle are the two ImageView children. A view at either id that is not an
     * ImageView or a subclass makes the cast in bind throw ClassCastException instead of returning
     * a binding.
     */
    public final ImageView ivRetrun;
    public final ImageView ivTitle;
    /**
     * llFb, llIntegral, llSign and llText are LinearLayout containers. Together with btnSignY and
     * the seven viewDay fields, they are all twelve LinearLayout-typed children this binding
     * holds.
     */
    public final LinearLayout llFb;
    public final LinearLayout llIntegral;
    public final LinearLayout llSign;
    public final LinearLayout llText;
    /**
     * rlDailyTasks, rlHp and rlTitle are RelativeLayout children, the same class as the root. Each
     * is looked up by its own id, so none of them can be mistaken for rootView even though they
     * share a type.
     */
    public final RelativeLayout rlDailyTasks;
    public final RelativeLayout rlHp;
    public final RelativeLayout rlTitle;
    /**
     * slTask and slTime use ShadowLinearLayout from the imported com.mosect.ashadow package. It is
     * the only widget type here outside the platform and AndroidX. The layout must declare that
     * class or a subclass for the casts in bind to pass.
     */
    public final ShadowLinearLayout slTask;
    public final ShadowLinearLayout slTime;
    /**
     * The binding only stores this RecyclerView reference; bind gives it no adapter and no layout
     * manager. A RecyclerView lacking either shows no items, so both must be set by whoever holds
     * the binding.
     */
    public final RecyclerView taskRecyclerview;
    /**
     * From here through tvWxqJf, every field is a TextView. Six of them come in base/Jf pairs:
     * tvQqhy, tvQqkj, tvQqq, tvWxhy, tvWxpyq and tvWxq, each with a Jf partner. tvHpJf and
     * tvVideoJf have no unsuffixed partner. The binding does not link the two members of a pair;
     * it stores each lookup result on its own.
     */
    public final TextView tvDailyTasks;
    public final TextView tvFavorableComment;
    public final TextView tvHpJf;
    public final TextView tvIntegral;
    public final TextView tvNum;
    public final TextView tvQqhy;
    public final TextView tvQqhyJf;
    public final TextView tvQqkj;
    public final TextView tvQqkjJf;
    public final TextView tvQqq;
    public final TextView tvQqqJf;
    public final TextView tvSign;
    public final TextView tvSignDays;
    /**
     * tvState01 to tvState07 form a numbered series of seven, matched in size by tvTime01–07 and
     * viewDay01–07. They are separate fields, not an array, so code updating a whole series must
     * list every member. For example, it could build new TextView[]{tvState01, …, tvState07} and
     * loop over it; index 0 of that array then corresponds to suffix 01, and index 6 to suffix 07.
     */
    public final TextView tvState01;
    public final TextView tvState02;
    public final TextView tvState03;
    public final TextView tvState04;
    public final TextView tvState05;
    public final TextView tvState06;
    public final TextView tvState07;
    /**
     * The tvTime series uses the same 01–07 numbering as tvState. bind resolves all seven tvState
     * views before the first tvTime lookup, so a missing tvTime id is reported only after the
     * whole tvState series was found.
     */
    public final TextView tvTime01;
    public final TextView tvTime02;
    public final TextView tvTime03;
    public final TextView tvTime04;
    public final TextView tvTime05;
    public final TextView tvTime06;
    public final TextView tvTime07;
    public final TextView tvVideoJf;
    public final TextView tvWxhy;
    public final TextView tvWxhyJf;
    public final TextView tvWxpyq;
    public final TextView tvWxpyqJf;
    public final TextView tvWxq;
    public final TextView tvWxqJf;
    /**
     * viewDay01 to viewDay07 are LinearLayout children and the last seven lookups in bind. The
     * null check on viewDay07 is the final gate before the constructor runs, so its id is the
     * largest value the error path can ever report.
     */
    public final LinearLayout viewDay01;
    public final LinearLayout viewDay02;
    public final LinearLayout viewDay03;
    public final LinearLayout viewDay04;
    public final LinearLayout viewDay05;
    public final LinearLayout viewDay06;
    public final LinearLayout viewDay07;

    /**
     * Private, so bind is its only caller. It takes one parameter per field, in declaration order,
     * and many neighbouring parameters share a type; tvTime01 and tvTime02, for instance, are both
     * TextView. Passing two same-typed arguments in swapped order still compiles and silently ties
     * each field to the other widget. The argument list in bind must therefore mirror this
     * parameter list position for position.
     */
    private ActivityTaskCenterBinding(RelativeLayout rootView, TextView btnDailyTasks, TextView btnFavorableComment, TextView btnQqFriend, TextView btnQqGroup, TextView btnQqSpace, TextView btnSign, LinearLayout btnSignY, TextView btnWxCircle, TextView btnWxFriend, TextView btnWxGroup, ImageView ivRetrun, ImageView ivTitle, LinearLayout llFb, LinearLayout llIntegral, LinearLayout llSign, LinearLayout llText, RelativeLayout rlDailyTasks, RelativeLayout rlHp, RelativeLayout rlTitle, ShadowLinearLayout slTask, ShadowLinearLayout slTime, RecyclerView taskRecyclerview, TextView tvDailyTasks, TextView tvFavorableComment, TextView tvHpJf, TextView tvIntegral, TextView tvNum, TextView tvQqhy, TextView tvQqhyJf, TextView tvQqkj, TextView tvQqkjJf, TextView tvQqq, TextView tvQqqJf, TextView tvSign, TextView tvSignDays, TextView tvState01, TextView tvState02, TextView tvState03, TextView tvState04, TextView tvState05, TextView tvState06, TextView tvState07, TextView tvTime01, TextView tvTime02, TextView tvTime03, TextView tvTime04, TextView tvTime05, TextView tvTime06, TextView tvTime07, TextView tvVideoJf, TextView tvWxhy, TextView tvWxhyJf, TextView tvWxpyq, TextView tvWxpyqJf, TextView tvWxq, TextView tvWxqJf, LinearLayout viewDay01, LinearLayout viewDay02, LinearLayout viewDay03, LinearLayout viewDay04, LinearLayout viewDay05, LinearLayout viewDay06, LinearLayout viewDay07) {
        // These are plain assignments with no checks. The non-null guarantee for each child comes
        // entirely from the checks in bind before this constructor is reached. All fields are
        // final, so these values hold for the object's whole lifetime.
        this.rootView = rootView;
        this.btnDailyTasks = btnDailyTasks;
        this.btnFavorableComment = btnFavorableComment;
        this.btnQqFriend = btnQqFriend;
        this.btnQqGroup = btnQqGroup;
        this.btnQqSpace = btnQqSpace;
        this.btnSign = btnSign;
        this.btnSignY = btnSignY;
        this.btnWxCircle = btnWxCircle;
        this.btnWxFriend = btnWxFriend;
        this.btnWxGroup = btnWxGroup;
        this.ivRetrun = ivRetrun;
        this.ivTitle = ivTitle;
        this.llFb = llFb;
        this.llIntegral = llIntegral;
        this.llSign = llSign;
        this.llText = llText;
        this.rlDailyTasks = rlDailyTasks;
        this.rlHp = rlHp;
        this.rlTitle = rlTitle;
        this.slTask = slTask;
        this.slTime = slTime;
        this.taskRecyclerview = taskRecyclerview;
        this.tvDailyTasks = tvDailyTasks;
        this.tvFavorableComment = tvFavorableComment;
        this.tvHpJf = tvHpJf;
        this.tvIntegral = tvIntegral;
        this.tvNum = tvNum;
        this.tvQqhy = tvQqhy;
        this.tvQqhyJf = tvQqhyJf;
        this.tvQqkj = tvQqkj;
        this.tvQqkjJf = tvQqkjJf;
        this.tvQqq = tvQqq;
        this.tvQqqJf = tvQqqJf;
        this.tvSign = tvSign;
        this.tvSignDays = tvSignDays;
        this.tvState01 = tvState01;
        this.tvState02 = tvState02;
        this.tvState03 = tvState03;
        this.tvState04 = tvState04;
        this.tvState05 = tvState05;
        this.tvState06 = tvState06;
        this.tvState07 = tvState07;
        this.tvTime01 = tvTime01;
        this.tvTime02 = tvTime02;
        this.tvTime03 = tvTime03;
        this.tvTime04 = tvTime04;
        this.tvTime05 = tvTime05;
        this.tvTime06 = tvTime06;
        this.tvTime07 = tvTime07;
        this.tvVideoJf = tvVideoJf;
        this.tvWxhy = tvWxhy;
        this.tvWxhyJf = tvWxhyJf;
        this.tvWxpyq = tvWxpyq;
        this.tvWxpyqJf = tvWxpyqJf;
        this.tvWxq = tvWxq;
        this.tvWxqJf = tvWxqJf;
        this.viewDay01 = viewDay01;
        this.viewDay02 = viewDay02;
        this.viewDay03 = viewDay03;
        this.viewDay04 = viewDay04;
        this.viewDay05 = viewDay05;
        this.viewDay06 = viewDay06;
        this.viewDay07 = viewDay07;
    }

    /**
     * Overrides ViewBinding.getRoot with the narrower return type RelativeLayout. Callers can then
     * use RelativeLayout methods on the root without a cast, and it still serves wherever a plain
     * View is expected.
     */
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so LayoutInflater does not apply the layout parameters declared on
     * the root element, and the new tree is attached to nothing. The caller must add getRoot() to
     * a hierarchy itself.
     */
    public static ActivityTaskCenterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * This form lets the caller supply a parent. attachToParent decides whether the new root is
     * added to that parent before binding.
     */
    public static ActivityTaskCenterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachment, even when attachToParent is true. Supplying parent
        // lets LayoutInflater build the root's layout parameters from that parent's type, while
        // the actual add happens below. As a result, root is the new tree itself, not the parent
        // that LayoutInflater returns when it attaches. The layout resource id is a fixed literal,
        // so this method always inflates the same layout.
        View root = inflater.inflate(2131492968, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this call throws NullPointerException;
            // the one-argument inflate avoids that by passing null with false. The add happens
            // before bind, so if a required view is missing, the exception from bind arrives after
            // the root has already been added to parent.
            parent.addView(root);
        }
        // Binding the freshly inflated root means inflate and bind share one lookup path. Any
        // layout that inflate accepts must satisfy every check in bind.
        return bind(root);
    }

    /**
     * Works on any view tree, not only one produced by inflate. Each lookup sits inside the null
     * check of the one before it, so control reaches the constructor only when every lookup
     * returns non-null. As soon as one returns null, the remaining lookups are skipped and control
     * drops through every closing brace to the single throw at the end.
     */
    public static ActivityTaskCenterBinding bind(View rootView) {
        // id holds the resource id of the lookup in progress and is reassigned just before each
        // call. That lets one throw at the bottom name whichever view failed. For example, if
        // btnDailyTasks resolves but the lookup for 2131296427 returns null, id is 2131296427 at
        // the throw, and the message carries that id's resource name.
        int id = 2131296426;
        // Each id literal is written twice: once in the assignment to id and once in the call. The
        // two must stay equal, so that the name reported on failure is the id actually looked up.
        // Along the chain, the literals rise strictly, from 2131296426 here to 2131297363 for
        // viewDay07.
        TextView btnDailyTasks = (TextView) ToastHolder.findView(2131296426, rootView);
        if (btnDailyTasks != null) {
            id = 2131296427;
            // A null result passes the cast, since casting null is legal in Java, and is then
            // caught by the check below. A non-null view of the wrong class instead throws
            // ClassCastException on this line, before the null check, and id is not used in that
            // message.
            TextView btnFavorableComment = (TextView) ToastHolder.findView(2131296427, rootView);
            if (btnFavorableComment != null) {
                id = 2131296439;
                TextView btnQqFriend = (TextView) ToastHolder.findView(2131296439, rootView);
                if (btnQqFriend != null) {
                    id = 2131296440;
                    TextView btnQqGroup = (TextView) ToastHolder.findView(2131296440, rootView);
                    if (btnQqGroup != null) {
                        id = 2131296442;
                        TextView btnQqSpace = (TextView) ToastHolder.findView(2131296442, rootView);
                        if (btnQqSpace != null) {
                            id = 2131296445;
                            TextView btnSign = (TextView) ToastHolder.findView(2131296445, rootView);
                            if (btnSign != null) {
                                id = 2131296446;
                                // This cast to LinearLayout must match the btnSignY field. It is
                                // the one point in the btn run where the cast type differs from
                                // TextView.
                                LinearLayout btnSignY = (LinearLayout) ToastHolder.findView(2131296446, rootView);
                                if (btnSignY != null) {
                                    id = 2131296452;
                                    TextView btnWxCircle = (TextView) ToastHolder.findView(2131296452, rootView);
                                    if (btnWxCircle != null) {
                                        id = 2131296453;
                                        TextView btnWxFriend = (TextView) ToastHolder.findView(2131296453, rootView);
                                        if (btnWxFriend != null) {
                                            id = 2131296454;
                                            TextView btnWxGroup = (TextView) ToastHolder.findView(2131296454, rootView);
                                            if (btnWxGroup != null) {
                                                id = 2131296738;
                                                ImageView ivRetrun = (ImageView) ToastHolder.findView(2131296738, rootView);
                                                if (ivRetrun != null) {
                                                    id = 2131296740;
                                                    ImageView ivTitle = (ImageView) ToastHolder.findView(2131296740, rootView);
                                                    if (ivTitle != null) {
                                                        id = 2131296772;
                                                        LinearLayout llFb = (LinearLayout) ToastHolder.findView(2131296772, rootView);
                                                        if (llFb != null) {
                                                            id = 2131296773;
                                                            LinearLayout llIntegral = (LinearLayout) ToastHolder.findView(2131296773, rootView);
                                                            if (llIntegral != null) {
                                                                id = 2131296776;
                                                                LinearLayout llSign = (LinearLayout) ToastHolder.findView(2131296776, rootView);
                                                                if (llSign != null) {
                                                                    id = 2131296777;
                                                                    LinearLayout llText = (LinearLayout) ToastHolder.findView(2131296777, rootView);
                                                                    if (llText != null) {
                                                                        id = 2131296981;
                                                                        RelativeLayout rlDailyTasks = (RelativeLayout) ToastHolder.findView(2131296981, rootView);
                                                                        if (rlDailyTasks != null) {
                                                                            id = 2131296982;
                                                                            RelativeLayout rlHp = (RelativeLayout) ToastHolder.findView(2131296982, rootView);
                                                                            if (rlHp != null) {
                                                                                id = 2131296986;
                                                                                RelativeLayout rlTitle = (RelativeLayout) ToastHolder.findView(2131296986, rootView);
                                                                                if (rlTitle != null) {
                                                                                    id = 2131297045;
                                                                                    // The cast to ShadowLinearLayout requires that
                                                                                    // library class at run time. Both slTask and slTime
                                                                                    // go through it, and both must succeed before the
                                                                                    // RecyclerView lookup is reached.
                                                                                    ShadowLinearLayout slTask = (ShadowLinearLayout) ToastHolder.findView(2131297045, rootView);
                                                                                    if (slTask != null) {
                                                                                        id = 2131297046;
                                                                                        ShadowLinearLayout slTime = (ShadowLinearLayout) ToastHolder.findView(2131297046, rootView);
                                                                                        if (slTime != null) {
                                                                                            id = 2131297118;
                                                                                            // The RecyclerView is only found and cast here;
                                                                                            // nothing configures it. The binding returns it
                                                                                            // exactly as the inflated layout left it.
                                                                                            RecyclerView taskRecyclerview = (RecyclerView) ToastHolder.findView(2131297118, rootView);
                                                                                            if (taskRecyclerview != null) {
                                                                                                id = 2131297243;
                                                                                                TextView tvDailyTasks = (TextView) ToastHolder.findView(2131297243, rootView);
                                                                                                if (tvDailyTasks != null) {
                                                                                                    id = 2131297247;
                                                                                                    TextView tvFavorableComment = (TextView) ToastHolder.findView(2131297247, rootView);
                                                                                                    if (tvFavorableComment != null) {
                                                                                                        id = 2131297251;
                                                                                                        TextView tvHpJf = (TextView) ToastHolder.findView(2131297251, rootView);
                                                                                                        if (tvHpJf != null) {
                                                                                                            id = 2131297253;
                                                                                                            TextView tvIntegral = (TextView) ToastHolder.findView(2131297253, rootView);
                                                                                                            if (tvIntegral != null) {
                                                                                                                id = 2131297257;
                                                                                                                TextView tvNum = (TextView) ToastHolder.findView(2131297257, rootView);
                                                                                                                if (tvNum != null) {
                                                                                                                    id = 2131297263;
                                                                                                                    TextView tvQqhy = (TextView) ToastHolder.findView(2131297263, rootView);
                                                                                                                    if (tvQqhy != null) {
                                                                                                                        id = 2131297264;
                                                                                                                        TextView tvQqhyJf = (TextView) ToastHolder.findView(2131297264, rootView);
                                                                                                                        if (tvQqhyJf != null) {
                                                                                                                            id = 2131297265;
                                                                                                                            TextView tvQqkj = (TextView) ToastHolder.findView(2131297265, rootView);
                                                                                                                            if (tvQqkj != null) {
                                                                                                                                id = 2131297266;
                                                                                                                                TextView tvQqkjJf = (TextView) ToastHolder.findView(2131297266, rootView);
                                                                                                                                if (tvQqkjJf != null) {
                                                                                                                                    id = 2131297267;
                                                                                                                                    TextView tvQqq = (TextView) ToastHolder.findView(2131297267, rootView);
                                                                                                                                    if (tvQqq != null) {
                                                                                                                                        id = 2131297268;
                                                                                                                                        TextView tvQqqJf = (TextView) ToastHolder.findView(2131297268, rootView);
                                                                                                                                        if (tvQqqJf != null) {
                                                                                                                                            id = 2131297273;
                                                                                                                                            TextView tvSign = (TextView) ToastHolder.findView(2131297273, rootView);
                                                                                                                                            if (tvSign != null) {
                                                                                                                                                id = 2131297274;
                                                                                                                                                TextView tvSignDays = (TextView) ToastHolder.findView(2131297274, rootView);
                                                                                                                                                if (tvSignDays != null) {
                                                                                                                                                    id = 2131297276;
                                                                                                                                                    // The seven tvState lookups start here and run in
                                                                                                                                                    // suffix order, 01 through 07, with consecutive id
                                                                                                                                                    // literals. A gap in the layout's series, say a
                                                                                                                                                    // missing tvState04, stops the chain there and
                                                                                                                                                    // reports that id, even if 05 to 07 exist.
                                                                                                                                                    TextView tvState01 = (TextView) ToastHolder.findView(2131297276, rootView);
                                                                                                                                                    if (tvState01 != null) {
                                                                                                                                                        id = 2131297277;
                                                                                                                                                        TextView tvState02 = (TextView) ToastHolder.findView(2131297277, rootView);
                                                                                                                                                        if (tvState02 != null) {
                                                                                                                                                            id = 2131297278;
                                                                                                                                                            TextView tvState03 = (TextView) ToastHolder.findView(2131297278, rootView);
                                                                                                                                                            if (tvState03 != null) {
                                                                                                                                                                id = 2131297279;
                                                                                                                                                                TextView tvState04 = (TextView) ToastHolder.findView(2131297279, rootView);
                                                                                                                                                                if (tvState04 != null) {
                                                                                                                                                                    id = 2131297280;
                                                                                                                                                                    TextView tvState05 = (TextView) ToastHolder.findView(2131297280, rootView);
                                                                                                                                                                    if (tvState05 != null) {
                                                                                                                                                                        id = 2131297281;
                                                                                                                                                                        TextView tvState06 = (TextView) ToastHolder.findView(2131297281, rootView);
                                                                                                                                                                        if (tvState06 != null) {
                                                                                                                                                                            id = 2131297282;
                                                                                                                                                                            TextView tvState07 = (TextView) ToastHolder.findView(2131297282, rootView);
                                                                                                                                                                            if (tvState07 != null) {
                                                                                                                                                                                id = 2131297286;
                                                                                                                                                                                // The tvTime series follows the same pattern as
                                                                                                                                                                                // tvState: seven consecutive literals in suffix
                                                                                                                                                                                // order, each gated by the previous check.
                                                                                                                                                                                TextView tvTime01 = (TextView) ToastHolder.findView(2131297286, rootView);
                                                                                                                                                                                if (tvTime01 != null) {
                                                                                                                                                                                    id = 2131297287;
                                                                                                                                                                                    TextView tvTime02 = (TextView) ToastHolder.findView(2131297287, rootView);
                                                                                                                                                                                    if (tvTime02 != null) {
                                                                                                                                                                                        id = 2131297288;
                                                                                                                                                                                        TextView tvTime03 = (TextView) ToastHolder.findView(2131297288, rootView);
                                                                                                                                                                                        if (tvTime03 != null) {
                                                                                                                                                                                            id = 2131297289;
                                                                                                                                                                                            TextView tvTime04 = (TextView) ToastHolder.findView(2131297289, rootView);
                                                                                                                                                                                            if (tvTime04 != null) {
                                                                                                                                                                                                id = 2131297290;
                                                                                                                                                                                                TextView tvTime05 = (TextView) ToastHolder.findView(2131297290, rootView);
                                                                                                                                                                                                if (tvTime05 != null) {
                                                                                                                                                                                                    id = 2131297291;
                                                                                                                                                                                                    TextView tvTime06 = (TextView) ToastHolder.findView(2131297291, rootView);
                                                                                                                                                                                                    if (tvTime06 != null) {
                                                                                                                                                                                                        id = 2131297292;
                                                                                                                                                                                                        TextView tvTime07 = (TextView) ToastHolder.findView(2131297292, rootView);
                                                                                                                                                                                                        if (tvTime07 != null) {
                                                                                                                                                                                                            id = 2131297297;
                                                                                                                                                                                                            // tvVideoJf is resolved between the tvTime series
                                                                                                                                                                                                            // and the tvWx views, following the alphabetical
                                                                                                                                                                                                            // field order rather than any grouping by purpose.
                                                                                                                                                                                                            TextView tvVideoJf = (TextView) ToastHolder.findView(2131297297, rootView);
                                                                                                                                                                                                            if (tvVideoJf != null) {
                                                                                                                                                                                                                id = 2131297303;
                                                                                                                                                                                                                TextView tvWxhy = (TextView) ToastHolder.findView(2131297303, rootView);
                                                                                                                                                                                                                if (tvWxhy != null) {
                                                                                                                                                                                                                    id = 2131297304;
                                                                                                                                                                                                                    TextView tvWxhyJf = (TextView) ToastHolder.findView(2131297304, rootView);
                                                                                                                                                                                                                    if (tvWxhyJf != null) {
                                                                                                                                                                                                                        id = 2131297305;
                                                                                                                                                                                                                        TextView tvWxpyq = (TextView) ToastHolder.findView(2131297305, rootView);
                                                                                                                                                                                                                        if (tvWxpyq != null) {
                                                                                                                                                                                                                            id = 2131297306;
                                                                                                                                                                                                                            TextView tvWxpyqJf = (TextView) ToastHolder.findView(2131297306, rootView);
                                                                                                                                                                                                                            if (tvWxpyqJf != null) {
                                                                                                                                                                                                                                id = 2131297307;
                                                                                                                                                                                                                                TextView tvWxq = (TextView) ToastHolder.findView(2131297307, rootView);
                                                                                                                                                                                                                                if (tvWxq != null) {
                                                                                                                                                                                                                                    id = 2131297308;
                                                                                                                                                                                                                                    TextView tvWxqJf = (TextView) ToastHolder.findView(2131297308, rootView);
                                                                                                                                                                                                                                    if (tvWxqJf != null) {
                                                                                                                                                                                                                                        id = 2131297357;
                                                                                                                                                                                                                                        // The viewDay lookups are the last seven. A failure
                                                                                                                                                                                                                                        // here means all 56 earlier views were found, and
                                                                                                                                                                                                                                        // the error names only this first gap.
                                                                                                                                                                                                                                        LinearLayout viewDay01 = (LinearLayout) ToastHolder.findView(2131297357, rootView);
                                                                                                                                                                                                                                        if (viewDay01 != null) {
                                                                                                                                                                                                                                            id = 2131297358;
                                                                                                                                                                                                                                            LinearLayout viewDay02 = (LinearLayout) ToastHolder.findView(2131297358, rootView);
                                                                                                                                                                                                                                            if (viewDay02 != null) {
                                                                                                                                                                                                                                                id = 2131297359;
                                                                                                                                                                                                                                                LinearLayout viewDay03 = (LinearLayout) ToastHolder.findView(2131297359, rootView);
                                                                                                                                                                                                                                                if (viewDay03 != null) {
                                                                                                                                                                                                                                                    id = 2131297360;
                                                                                                                                                                                                                                                    LinearLayout viewDay04 = (LinearLayout) ToastHolder.findView(2131297360, rootView);
                                                                                                                                                                                                                                                    if (viewDay04 != null) {
                                                                                                                                                                                                                                                        id = 2131297361;
                                                                                                                                                                                                                                                        LinearLayout viewDay05 = (LinearLayout) ToastHolder.findView(2131297361, rootView);
                                                                                                                                                                                                                                                        if (viewDay05 != null) {
                                                                                                                                                                                                                                                            id = 2131297362;
                                                                                                                                                                                                                                                            LinearLayout viewDay06 = (LinearLayout) ToastHolder.findView(2131297362, rootView);
                                                                                                                                                                                                                                                            if (viewDay06 != null) {
                                                                                                                                                                                                                                                                id = 2131297363;
                                                                                                                                                                                                                                                                // This is the final lookup. Its success is the only
                                                                                                                                                                                                                                                                // path to the constructor call below.
                                                                                                                                                                                                                                                                LinearLayout viewDay07 = (LinearLayout) ToastHolder.findView(2131297363, rootView);
                                                                                                                                                                                                                                                                if (viewDay07 != null) {
                                                                                                                                                                                                                                                                    // Reached only when all 63 lookups returned
                                                                                                                                                                                                                                                                    // non-null. The root cast to RelativeLayout happens
                                                                                                                                                                                                                                                                    // here, as the very last step. The arguments are
                                                                                                                                                                                                                                                                    // passed in the constructor's parameter order, which
                                                                                                                                                                                                                                                                    // is also the field declaration order.
                                                                                                                                                                                                                                                                    return new ActivityTaskCenterBinding((RelativeLayout) rootView, btnDailyTasks, btnFavorableComment, btnQqFriend, btnQqGroup, btnQqSpace, btnSign, btnSignY, btnWxCircle, btnWxFriend, btnWxGroup, ivRetrun, ivTitle, llFb, llIntegral, llSign, llText, rlDailyTasks, rlHp, rlTitle, slTask, slTime, taskRecyclerview, tvDailyTasks, tvFavorableComment, tvHpJf, tvIntegral, tvNum, tvQqhy, tvQqhyJf, tvQqkj, tvQqkjJf, tvQqq, tvQqqJf, tvSign, tvSignDays, tvState01, tvState02, tvState03, tvState04, tvState05, tvState06, tvState07, tvTime01, tvTime02, tvTime03, tvTime04, tvTime05, tvTime06, tvTime07, tvVideoJf, tvWxhy, tvWxhyJf, tvWxpyq, tvWxpyqJf, tvWxq, tvWxqJf, viewDay01, viewDay02, viewDay03, viewDay04, viewDay05, viewDay06, viewDay07);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. It throws NullPointerException whose message is
        // the fixed prefix followed by Resources.getResourceName(id), which returns the full
        // "package:type/entry" form. That name is read through rootView's resources, so it names
        // the id as those resources know it.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
