/*
 * Binder interface for CoreService. The nested Stub attaches itself under DESCRIPTOR, and
 * asInterface gets it back from an IBinder with that same descriptor.
 */
package com.calculator.app.hider.space.services;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface HiderService extends IInterface {
   /**
    * attachInterface and queryLocalInterface must use the same string, here the interface's class
    * name.
    */
   String DESCRIPTOR = HiderService.class.getName();

   void ping() throws RemoteException;

   boolean isHideAll() throws RemoteException;

   void saveSystemAppStore(List<String> packages) throws RemoteException;

   void unfreezeApp(String packageName) throws RemoteException;

   public static abstract class Stub extends Binder implements HiderService {

      public Stub() {
         this.attachInterface(this, DESCRIPTOR);
      }

      // CoreService runs in the app's own process: the binder is always the local Stub.
      public static HiderService asInterface(IBinder binder) {
         // queryLocalInterface returns null for a binder from another process, so the result is
         // null then as well as for a null binder.
         return binder == null ? null : (HiderService) binder.queryLocalInterface(DESCRIPTOR);
      }

      @Override
      public IBinder asBinder() {
         return this;
      }
   }
}
