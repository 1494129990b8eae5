package org.cocos2dx;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import androidx.annotation.RequiresApi;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ServiceLauncher {
    @NonNull
    public static final ServiceLauncher instance = new ServiceLauncher();

    public static final void callStartForegroundService(ServiceLauncher serviceLauncher, Context context, Intent intent) {
        serviceLauncher.startForegroundService(context, intent);
    }

    @RequiresApi(26)
    public final void startForegroundService(Context context, Intent intent) {
        boolean enabled = AppConfig.enabled;
        if (enabled) {
            context.startForegroundService(intent);
        }
    }

    @NonNull
    public final Intent createIntent(@NonNull Context context, @NonNull Class<?> cls) {
        Preconditions2.checkParameterIsNotNull(context, Term.getStandard(new byte[]{}, new byte[]{}));
        Preconditions2.checkParameterIsNotNull(cls, Term.getStandard(new byte[]{}, new byte[]{}));
        return new Intent(context, cls);
    }

    @NonNull
    public final Intent createIntentForClassName(@NonNull Context context, @NonNull String str) {
        Preconditions2.checkParameterIsNotNull(context, Term.getStandard(new byte[]{}, new byte[]{}));
        Preconditions2.checkParameterIsNotNull(str, Term.getStandard(new byte[]{}, new byte[]{}));
        Intent intent = new Intent();
        intent.setClassName(context, str);
        return intent;
    }

    public final void bindServiceSafely(@Nullable Context context, @NonNull Intent intent) {
        Preconditions2.checkParameterIsNotNull(intent, Term.getStandard(new byte[]{}, new byte[]{}));
        if (!AppConfig.enabled) {
            return;
        }
        if (context != null) {
            try {
                Term.getStandard(new byte[]{}, new byte[]{});
                ComponentName component = intent.getComponent();
                if (component != null) {
                    Preconditions2.checkNotNullExpressionValue(component, Term.getStandard(new byte[]{}, new byte[]{}));
                }
                // 64 = Context.BIND_IMPORTANT
                context.bindService(intent, new BindingConnection(context), 64);
            } catch (Exception e) {
                startServiceWithFallback$default(instance, context, intent, false, false, 8, null);
                Unit unit = Unit.INSTANCE;
            }
        }
    }

    public final void startServiceSafely(@NonNull Context context, @Nullable Intent intent, boolean z, @Nullable Function0<Unit> factory) {
        Preconditions2.checkParameterIsNotNull(context, Term.getStandard(new byte[]{}, new byte[]{}));
        if (AppConfig.enabled && intent != null) {
            try {
                intent.putExtra(Extras.startFlagKey(), z);
                // 32 = Intent.FLAG_INCLUDE_STOPPED_PACKAGES
                intent.addFlags(32);
                context.startService(intent);
                Term.getStandard(new byte[]{}, new byte[]{});
                ComponentName component = intent.getComponent();
                String className;
                if (component == null || (className = component.getClassName()) == null) {
                    className = "";
                }
                Preconditions2.checkNotNullExpressionValue(className, Term.getStandard(new byte[]{}, new byte[]{}));
            } catch (Throwable e) {
                Term.getStandard(new byte[]{}, new byte[]{});
                if (factory != null) {
                    factory.invoke();
                }
            }
        }
    }

    public static void startServiceSafely$default(ServiceLauncher serviceLauncher, Context context, Intent intent, boolean allowBackground, Function0 factory, int defaultValue, Object defaultValue2) {
        if ((defaultValue & 4) != 0) {
            allowBackground = false;
        }
        if ((defaultValue & 8) != 0) {
            factory = null;
        }
        serviceLauncher.startServiceSafely(context, intent, allowBackground, factory);
    }

    public final void startServiceWithFallback(@Nullable Context context, @Nullable Intent intent, boolean z, boolean z2) {
        if (AppConfig.enabled && intent != null && context != null) {
            String s = null;
            if (!z) {
                ProcessManager processManager = ProcessManager.INSTANCE;
                if (!processManager.isCachedProcess()) {
                    List<String> list = processManager.getCachedProcessNames(context);
                    ComponentName component = intent.getComponent();
                    if (CollectionsKt.contains(list, component != null ? component.getClassName() : null)) {
                        Term.getStandard(new byte[]{}, new byte[]{});
                        AppCore.INSTANCE.getSourceName();
                        ComponentName component2 = intent.getComponent();
                        if (component2 != null) {
                            component2.getClassName();
                        }
                        return;
                    }
                }
            }
            try {
                intent.addFlags(32);
                intent.putExtra(Extras.startFlagKey(), z2);
                if (z) {
                    ComponentName component3 = intent.getComponent();
                    if (Preconditions2.areEqual(component3 != null ? component3.getClassName() : s, Extras.bindTargets().get(AppCore.INSTANCE.getSourceName()))) {
                        bindServiceSafely(context, intent);
                        return;
                    }
                }
                startServiceSafely(context, intent, true, new LaunchCallback(z2, context, intent));
            } catch (Throwable e) {
                // launch failures are ignored
            }
        }
    }

    public static void startServiceWithFallback$default(ServiceLauncher serviceLauncher, Context context, Intent intent, boolean allowBackground, boolean fgOnly, int defaultValue, Object defaultValue2) {
        if ((defaultValue & 4) != 0) {
            allowBackground = false;
        }
        if ((defaultValue & 8) != 0) {
            fgOnly = true;
        }
        serviceLauncher.startServiceWithFallback(context, intent, allowBackground, fgOnly);
    }

    public final void startServiceByName(@Nullable Context context, @Nullable String str, boolean z, boolean z2) {
        if (context == null) {
            return;
        }
        if (str != null) {
            ServiceLauncher launcher = instance;
            launcher.startServiceWithFallback(context, launcher.createIntentForClassName(context, str), z, z2);
        }
    }

    public static void startServiceByName$default(ServiceLauncher serviceLauncher, Context context, String transport, boolean allowBackground, boolean fgOnly, int defaultValue, Object defaultValue2) {
        if ((defaultValue & 4) != 0) {
            allowBackground = false;
        }
        if ((defaultValue & 8) != 0) {
            fgOnly = true;
        }
        serviceLauncher.startServiceByName(context, transport, allowBackground, fgOnly);
    }

    public final void startServicesByNames(@NonNull Context context, @NonNull List<String> list, boolean z, boolean z2) {
        Preconditions2.checkParameterIsNotNull(context, Term.getStandard(new byte[]{}, new byte[]{}));
        Preconditions2.checkParameterIsNotNull(list, Term.getStandard(new byte[]{}, new byte[]{}));
        for (String name : list) {
            ServiceLauncher launcher = instance;
            Intent intent = launcher.createIntentForClassName(context, name);
            intent.putExtra(Extras.batchFlagKey(), z2);
            Unit unit = Unit.INSTANCE;
            launcher.startServiceWithFallback(context, intent, z, true);
        }
    }

    public static void startServicesByNames$default(ServiceLauncher serviceLauncher, Context context, List names, boolean allowBackground, boolean fgOnly, int defaultValue, Object defaultValue2) {
        if ((defaultValue & 4) != 0) {
            allowBackground = false;
        }
        if ((defaultValue & 8) != 0) {
            fgOnly = false;
        }
        serviceLauncher.startServicesByNames(context, names, allowBackground, fgOnly);
    }

    public static final class BindingConnection implements ServiceConnection {
        @NonNull
        public final Context appContext;

        public BindingConnection(@NonNull Context context) {
            Preconditions2.checkParameterIsNotNull(context, Term.getStandard(new byte[]{}, new byte[]{}));
            this.appContext = context;
        }

        @NonNull
        public final Context getAppContext() {
            return this.appContext;
        }

        @Override
        public void onServiceConnected(@Nullable ComponentName componentName, @Nullable IBinder iBinder) {
            Term.getStandard(new byte[]{}, new byte[]{});
            if (componentName != null) {
                componentName.getClassName();
            }
            boolean isServiceBinder = iBinder instanceof ForegroundService.ServiceBinder;
            Unit unit = null;
            ForegroundService.ServiceBinder serviceBinder;
            if (isServiceBinder) {
                serviceBinder = (ForegroundService.ServiceBinder) iBinder;
            } else {
                serviceBinder = null;
            }
            if (serviceBinder != null) {
                Object result;
                try {
                    if (componentName != null) {
                        Term.getStandard(new byte[]{}, new byte[]{});
                        Preconditions2.checkNotNullExpressionValue(componentName.getClassName(), Term.getStandard(new byte[]{}, new byte[]{}));
                        ServiceLauncher launcher = ServiceLauncher.instance;
                        Context context = appContext;
                        ForegroundService service = serviceBinder.getService();
                        String className = componentName.getClassName();
                        Preconditions2.checkNotNullExpressionValue(className, Term.getStandard(new byte[]{}, new byte[]{}));
                        launcher.startServiceWithFallback(context, launcher.createIntentForClassName(service, className), false, true);
                        unit = Unit.INSTANCE;
                    }
                    result = unit;
                } catch (Throwable e) {
                    result = ResultKt.createFailure(e);
                }
            }
            appContext.unbindService(this);
        }

        @Override
        public void onServiceDisconnected(@Nullable ComponentName componentName) {
            Term.getStandard(new byte[]{}, new byte[]{});
            if (componentName != null) {
                componentName.getClassName();
            }
        }
    }
}
