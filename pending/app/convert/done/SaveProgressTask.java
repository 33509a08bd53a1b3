package app.convert.done;

import com.brameza.formatconver.ui.activity.M3u8OnLineActivity;

/**
 * Holds one progress value. Because create copies it, a recreated task shows the same number.
 */
@y9.e_2(c = "com.brameza.formatconver.ui.activity.M3u8OnLineActivity$saveVideos$1$onProgress$1", f = "M3u8OnLineActivity.kt", l = {}, m = "invokeSuspend")
public final class SaveProgressTask extends y9.i_2 implements da.p_2 {
    public final M3u8OnLineActivity activity;
    public final int progress;

    public SaveProgressTask(M3u8OnLineActivity activity, int progress, w9.d_2<? super SaveProgressTask> completion) {
        super(2, (w9.d_2) completion);
        this.activity = activity;
        this.progress = progress;
    }

    @Override
    public final w9.d_2<t9.j_2> create(Object value, w9.d_2<?> completion) {
        return (w9.d_2<t9.j_2>) (w9.d_2) new SaveProgressTask(this.activity, this.progress, (w9.d_2) completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SaveProgressTask) (Object) create((ma.x_2) scope, (w9.d_2) continuation)).invokeSuspend(t9.j_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        x9.a_2 suspended = x9.a_2.COROUTINE_SUSPENDED;
        t9.h_2.b(result);
        
        // 更新加载提示中的进度
        String sb = "正在操作中..." + this.progress + '%';
        this.activity.showLoading(sb);
        
        return t9.j_2.a;
    }
}
