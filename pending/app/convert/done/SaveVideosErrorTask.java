package app.convert.done;

import app.dialog.ToastHelper;
import com.brameza.formatconver.ui.activity.M3u8OnLineActivity;

/**
 * Error path of saving videos. It hides the loading indicator first, then shows a failure message.
 * It holds only the activity, so every copy behaves the same.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.M3u8OnLineActivity$saveVideos$1$onError$1", f = "M3u8OnLineActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveVideosErrorTask extends y9.i_2 implements da.p_2 {
    public final M3u8OnLineActivity activity;

    public SaveVideosErrorTask(M3u8OnLineActivity activity, w9.d_2<? super SaveVideosErrorTask> completion) {
        super(2, (w9.d_2) completion);
        this.activity = activity;
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object value, w9.d_2<?> completion) {
        // Only the activity is carried over; the value argument is ignored.
        return (w9.d_2<t9.j_2>) (w9.d_2) new SaveVideosErrorTask(this.activity, (w9.d_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveVideosErrorTask) (Object) create((ma.x_2) scope, (w9.d_2) continuation)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(result);
        
        // 关闭加载提示并提示失败
        this.activity.dismissLoading();
        ((ToastHelper) this.activity.toastHelper.getValue())
                .showMessage("操作失败,请稍后重试！");
                
        return t9.j_2.a;
    }
}
