/*
 * Binds to a remote Android service, blocks until its binder arrives, and reads a name string and
 * a boolean flag from it in two Binder transactions. fetchServiceInfo drives the flow. It refuses
 * to run on the main thread, checks that a package is installed, and binds with a ServiceWaiter.
 * It then wraps the delivered binder in RemoteInfoProxy and returns both answers in a ServiceInfo.
 * The waiter passes the binder from the connection callback to the waiting thread through a
 * one-slot queue, and the binding is released in a finally block whether or not the calls succeed.
 */
package org.cocos2dx;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ServiceInfoFetcher {

    public static final class RemoteInfoProxy implements IInterface {
        /**
         * Binder of the connected service; both queries below transact on it.
         */
        public IBinder remote;

        public RemoteInfoProxy(IBinder remote) {
            this.remote = remote;
        }

        @Override
        public IBinder asBinder() {
            return this.remote;
        }

        public String getName() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // Code FIRST_CALL_TRANSACTION selects the name query; the reply carries an
                // exception status followed by a string.
                remote.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0);
                // readException rethrows any exception the service wrote into the reply, before
                // the result is read.
                reply.readException();
                return reply.readString();
            } finally {
                // Both parcels are recycled even when transact or readException throws.
                reply.recycle();
                data.recycle();
            }
        }

        public boolean queryFlag(boolean introspection) throws RemoteException {
            boolean result = true;
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                data.writeInterfaceToken(StringDecoder.decode(new byte[]{}, new byte[]{}));
                // The boolean is sent as an int: 1 for true, 0 for false.
                data.writeInt(introspection ? 1 : 0);
                remote.transact(IBinder.FIRST_CALL_TRANSACTION + 1, data, reply, 0);
                reply.readException();
                // Any non-zero int in the reply counts as true; only 0 gives false.
                if (reply.readInt() == 0) {
                    result = false;
                }
                return result;
            } finally {
                reply.recycle();
                data.recycle();
            }
        }
    }

    public static final class ServiceInfo {
        public final String name;
        public final boolean enabled;

        public ServiceInfo(String name, boolean enabled) {
            this.name = name;
            this.enabled = enabled;
        }

        public String getName() {
            return this.name;
        }

        public boolean isEnabled() {
            return this.enabled;
        }
    }

    public static final class ServiceWaiter implements ServiceConnection {
        /**
         * Set by the first takeBinder call; a second call throws IllegalStateException, so each
         * waiter can be used once.
         */
        public boolean bound;
        public final LinkedBlockingQueue<IBinder> binderQueue;

        public ServiceWaiter() {
            // Capacity 1 keeps only the first binder, and offer returns false for any later
            // delivery instead of blocking.
            this.binderQueue = new LinkedBlockingQueue<IBinder>(1);
            this.bound = false;
        }

        public IBinder takeBinder() throws InterruptedException, TimeoutException {
            if (this.bound) {
                throw new IllegalStateException();
            }
            this.bound = true;
            // Waits at most 10 seconds for onServiceConnected; a null result means the wait
            // expired, and it becomes TimeoutException.
            IBinder binder = this.binderQueue.poll(10, TimeUnit.SECONDS);
            if (binder == null) {
                throw new TimeoutException();
            }
            return binder;
        }

        @Override
        public void onServiceConnected(ComponentName className, IBinder service) {
            try {
                // Failures here are swallowed; the waiting thread then sees a timeout instead.
                this.binderQueue.offer(service);
            } catch (Throwable ignored) {
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName className) {
        }
    }

    public static ServiceInfo fetchServiceInfo(Context context) throws Exception {
        // Connection callbacks arrive on the main thread by default, so blocking there for the
        // binder could never succeed; the call is rejected up front.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // getPackageInfo throws NameNotFoundException if the package is absent, ending the call
        // before any binding is tried.
        context.getPackageManager().getPackageInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        ServiceWaiter waiter = new ServiceWaiter();
        Intent intent = new Intent(StringDecoder.decode(new byte[]{}, new byte[]{}));
        intent.setPackage(StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // A false return means the binding could not be started; it is reported as
            // IOException.
            if (!context.bindService(intent, waiter, Context.BIND_AUTO_CREATE)) {
                throw new IOException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            // takeBinder may block here for up to 10 seconds.
            RemoteInfoProxy infoProxy = new RemoteInfoProxy(waiter.takeBinder());
            // The name is read first, then the flag, queried with argument true.
            return new ServiceInfo(infoProxy.getName(), infoProxy.queryFlag(true));
        } catch (Exception e) {
            throw e;
        } finally {
            try {
                // Unbinding runs on every path, including a timeout; its own errors are ignored so
                // they do not replace the original exception or result.
                context.unbindService(waiter);
            } catch (Exception ignored) {
            }
        }
    }
}
