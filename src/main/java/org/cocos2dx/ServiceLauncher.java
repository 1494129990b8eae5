package org.cocos2dx;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.RequiresApi;

import java.util.List;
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

    @RequiresApi(Build.VERSION_CODES.O)
    public final void startForegroundService(Context context, Intent intent) {
        if (AppConfig.enabled) {
            context.startForegroundService(intent);
        }
    }

    @NonNull
    public final Intent createIntent(@NonNull Context context, @NonNull Class<?> cls) {
        NullChecks.checkParameterIsNotNull(context, Term.getStandard(new byte[]{}, new byte[]{}));
        NullChecks.checkParameterIsNotNull(cls, Term.getStandard(new byte[]{}, new byte[]{}));
        return new Intent(context, cls);
    }

    @NonNull
    public final Intent createIntentForClassName(@NonNull Context context, @NonNull String className) {
        NullChecks.checkParameterIsNotNull(context, Term.getStandard(new byte[]{}, new byte[]{}));
        NullChecks.checkParameterIsNotNull(className, Term.getStandard(new byte[]{}, new byte[]{}));
        Intent intent = new Intent();
        intent.setClassName(context, className);
        return intent;
    }

    public final void bindServiceSafely(@Nullable Context context, @NonNull Intent intent) {
        NullChecks.checkParameterIsNotNull(intent, Term.getStandard(new byte[]{}, new byte[]{}));
        if (!AppConfig.enabled) {
            return;
        }
        if (context != null) {
            try {
                Term.getStandard(new byte[]{}, new byte[]{});
                ComponentName component = intent.getComponent();
                if (component != null) {
                    NullChecks.checkNotNullExpressionValue(component, Term.getStandard(new byte[]{}, new byte[]{}));
                }
                context.bindService(intent, new BindingConnection(context), Context.BIND_IMPORTANT);
            } catch (Exception e) {
                startServiceWithFallback$default(instance, context, intent, false, false, 8, null);
            }
        }
    }

    public final void startServiceSafely(@NonNull Context context, @Nullable Intent intent, boolean foreground, @Nullable Function0<Unit> factory) {
        NullChecks.checkParameterIsNotNull(context, Term.getStandard(new byte[]{}, new byte[]{}));
        if (AppConfig.enabled && intent != null) {
            try {
                intent.putExtra(Extras.startFlagKey(), foreground);
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                context.startService(intent);
                Term.getStandard(new byte[]{}, new byte[]{});
                ComponentName component = intent.getComponent();
                String className;
                if (component == null || (className = component.getClassName()) == null) {
                    className = "";
                }
                NullChecks.checkNotNullExpressionValue(className, Term.getStandard(new byte[]{}, new byte[]{}));
            } catch (Throwable e) {
                Term.getStandard(new byte[]{}, new byte[]{});
                if (factory != null) {
                    factory.invoke();
                }
            }
        }
    }

    public static void startServiceSafely$default(ServiceLauncher serviceLauncher, Context context, Intent intent, boolean foreground, Function0 factory, int mask, Object marker) {
        if ((mask & 4) != 0) {
            foreground = false;
        }
        if ((mask & 8) != 0) {
            factory = null;
        }
        serviceLauncher.startServiceSafely(context, intent, foreground, factory);
    }

    public final void startServiceWithFallback(@Nullable Context context, @Nullable Intent intent, boolean allowBackground, boolean foreground) {
        if (AppConfig.enabled && intent != null && context != null) {
            if (!allowBackground) {
                ProcessManager processManager = ProcessManager.INSTANCE;
                if (!processManager.isCachedProcess()) {
                    List<String> list = processManager.getRunningProcessNames(context);
                    ComponentName component = intent.getComponent();
                    if (CollectionsKt.contains(list, component != null ? component.getClassName() : null)) {
                        Term.getStandard(new byte[]{}, new byte[]{});
                        AppCore.INSTANCE.getProcessName();
                        ComponentName component2 = intent.getComponent();
                        if (component2 != null) {
                            component2.getClassName();
                        }
                        return;
                    }
                }
            }
            try {
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                intent.putExtra(Extras.startFlagKey(), foreground);
                if (allowBackground) {
                    ComponentName component3 = intent.getComponent();
                    if (NullChecks.areEqual(component3 != null ? component3.getClassName() : null, Extras.bindTargets().get(AppCore.INSTANCE.getProcessName()))) {
                        bindServiceSafely(context, intent);
                        return;
                    }
                }
                startServiceSafely(context, intent, true, new LaunchCallback(foreground, context, intent));
            } catch (Throwable e) {
                // launch failures are ignored
            }
        }
    }

    public static void startServiceWithFallback$default(ServiceLauncher serviceLauncher, Context context, Intent intent, boolean allowBackground, boolean foreground, int mask, Object marker) {
        if ((mask & 4) != 0) {
            allowBackground = false;
        }
        if ((mask & 8) != 0) {
            foreground = true;
        }
        serviceLauncher.startServiceWithFallback(context, intent, allowBackground, foreground);
    }

    public final void startServiceByName(@Nullable Context context, @Nullable String className, boolean allowBackground, boolean foreground) {
        if (context == null) {
            return;
        }
        if (className != null) {
            ServiceLauncher launcher = instance;
            launcher.startServiceWithFallback(context, launcher.createIntentForClassName(context, className), allowBackground, foreground);
        }
    }

    public static void startServiceByName$default(ServiceLauncher serviceLauncher, Context context, String className, boolean allowBackground, boolean foreground, int mask, Object marker) {
        if ((mask & 4) != 0) {
            allowBackground = false;
        }
        if ((mask & 8) != 0) {
            foreground = true;
        }
        serviceLauncher.startServiceByName(context, className, allowBackground, foreground);
    }

    public final void startServicesByNames(@NonNull Context context, @NonNull List<String> names, boolean allowBackground, boolean batch) {
        NullChecks.checkParameterIsNotNull(context, Term.getStandard(new byte[]{}, new byte[]{}));
        NullChecks.checkParameterIsNotNull(names, Term.getStandard(new byte[]{}, new byte[]{}));
        for (String name : names) {
            ServiceLauncher launcher = instance;
            Intent intent = launcher.createIntentForClassName(context, name);
            intent.putExtra(Extras.batchFlagKey(), batch);
            launcher.startServiceWithFallback(context, intent, allowBackground, true);
        }
    }

    public static void startServicesByNames$default(ServiceLauncher serviceLauncher, Context context, List names, boolean allowBackground, boolean batch, int mask, Object marker) {
        if ((mask & 4) != 0) {
            allowBackground = false;
        }
        if ((mask & 8) != 0) {
            batch = false;
        }
        serviceLauncher.startServicesByNames(context, names, allowBackground, batch);
    }

    public static final class BindingConnection implements ServiceConnection {
        @NonNull
        public final Context appContext;

        public BindingConnection(@NonNull Context context) {
            NullChecks.checkParameterIsNotNull(context, Term.getStandard(new byte[]{}, new byte[]{}));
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
            ForegroundService.ServiceBinder serviceBinder;
            if (iBinder instanceof ForegroundService.ServiceBinder) {
                serviceBinder = (ForegroundService.ServiceBinder) iBinder;
            } else {
                serviceBinder = null;
            }
            if (serviceBinder != null) {
                try {
                    if (componentName != null) {
                        Term.getStandard(new byte[]{}, new byte[]{});
                        NullChecks.checkNotNullExpressionValue(componentName.getClassName(), Term.getStandard(new byte[]{}, new byte[]{}));
                        ServiceLauncher launcher = ServiceLauncher.instance;
                        ForegroundService service = serviceBinder.getService();
                        String className = componentName.getClassName();
                        NullChecks.checkNotNullExpressionValue(className, Term.getStandard(new byte[]{}, new byte[]{}));
                        launcher.startServiceWithFallback(appContext, launcher.createIntentForClassName(service, className), false, true);
                    }
                } catch (Throwable e) {
                    // a failed restart is ignored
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
