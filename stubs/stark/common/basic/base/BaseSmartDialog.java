// Stand-in for the maker's BaseSmartDialog, whose library can't be had: a Dialog that inflates
// getLayoutId(), makes mDataBinding from that view, applies getGravity() and
// canceledOnTouchOutside(), then calls initView.
package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.reflect.ParameterizedType;

public abstract class BaseSmartDialog<DB> extends Dialog {

    protected DB mDataBinding;

    public BaseSmartDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(getLayoutId(), null);
        Class<?> bindingClass = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            mDataBinding = (DB) bindingClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        setContentView(view);
        getWindow().setGravity(getGravity());
        setCanceledOnTouchOutside(canceledOnTouchOutside());
        initView(view);
    }

    public int getGravity() {
        return Gravity.CENTER;
    }

    public boolean canceledOnTouchOutside() {
        return false;
    }

    public abstract int getLayoutId();

    public abstract void initView(View view);
}
