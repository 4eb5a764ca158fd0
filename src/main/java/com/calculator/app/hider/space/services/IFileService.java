/*
 * Defines a Binder interface for a remote file service, with both ends of its wire protocol.
 * Callers get an IFileService from FileServiceStub.asInterface, which returns the local object
 * when it lives in the same process and wraps the binder in a Proxy otherwise. Each Proxy method
 * writes the interface token and its arguments into a Parcel, sends one transaction code, then
 * reads an exception marker and the result. FileServiceStub.onTransact reads the same arguments in
 * the same order, calls the concrete implementation and writes the reply. Nullable parcelables
 * cross the boundary through ParcelHelper's presence-flag encoding, and DefaultFileService returns
 * null or false from every call.
 */
package com.calculator.app.hider.space.services;

import android.graphics.Point;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.os.RemoteException;

import java.util.List;
import java.util.Map;

public interface IFileService extends IInterface {
   /**
    * Interface token used by writeInterfaceToken on the proxy side and by enforceInterface and
    * queryLocalInterface on the stub side. The stub and proxy decode it again with the same call
    * at each use, so every one of those calls must yield the same string or requests are rejected.
    */
   String DESCRIPTOR = StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});

   String createFile(String path, String name, String mimeType) throws RemoteException;

   String deleteFile(String path) throws RemoteException;

   boolean isChildOf(String parentPath, String path) throws RemoteException;

   Map loadFileMeta(String path) throws RemoteException;

   List loadFiles(String path) throws RemoteException;

   ParcelFileDescriptor openFile(String path, String mode) throws RemoteException;

   ParcelFileDescriptor openThumbnail(String path, Point size) throws RemoteException;

   void ping() throws RemoteException;

   public static abstract class FileServiceStub extends Binder implements IFileService {
      /**
       * Codes must match between Proxy and onTransact. With FIRST_CALL_TRANSACTION equal to 1,
       * ping is sent as 1 and createFile as 6. Changing one side alone makes the stub run a
       * different method, or none, for a request.
       */
      public static final int TRANSACTION_createFile = FIRST_CALL_TRANSACTION + 5;
      public static final int TRANSACTION_deleteFile = FIRST_CALL_TRANSACTION + 6;
      public static final int TRANSACTION_isChildOf = FIRST_CALL_TRANSACTION + 7;
      public static final int TRANSACTION_loadFileMeta = FIRST_CALL_TRANSACTION + 2;
      public static final int TRANSACTION_loadFiles = FIRST_CALL_TRANSACTION + 1;
      public static final int TRANSACTION_openFile = FIRST_CALL_TRANSACTION + 3;
      public static final int TRANSACTION_openThumbnail = FIRST_CALL_TRANSACTION + 4;
      public static final int TRANSACTION_ping = FIRST_CALL_TRANSACTION + 0;

      /**
       * Registering this object under the descriptor lets queryLocalInterface in the same process
       * return it directly instead of a Proxy.
       */
      public FileServiceStub() {
         this.attachInterface(this, StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
      }

      /**
       * A null binder gives null rather than a Proxy. Otherwise an in-process implementation is
       * returned as is, and calls to it skip parceling entirely.
       */
      public static IFileService asInterface(IBinder binder) {
         if(binder == null) {
            return null;
         } else {
            IInterface localInterface = binder.queryLocalInterface(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
            // An unrelated local interface registered under the same descriptor fails the
            // instanceof test and falls through to a Proxy.
            return localInterface instanceof IFileService ? (IFileService)localInterface : new Proxy(binder);
         }
      }

      @Override
      public IBinder asBinder() {
         return this;
      }

      @Override
      public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
         String descriptor = StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
         // enforceInterface reads the token the proxy wrote first and throws SecurityException on
         // a mismatch. It also moves the read position past the token, so the argument reads below
         // start at the first argument. Codes outside the call range skip this step.
         if(code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
         }

         // INTERFACE_TRANSACTION is the system query for the descriptor and is answered by the
         // else branch, without enforcing a token.
         if(code != INTERFACE_TRANSACTION) {
            String result;
            ParcelFileDescriptor fileDescriptor;
            switch(code) {
            case TRANSACTION_ping:
               this.ping();
               // The no-exception marker must precede the payload, because Proxy calls
               // readException before reading any result.
               reply.writeNoException();
               return true;
            case TRANSACTION_loadFiles:
               List files = this.loadFiles(data.readString());
               reply.writeNoException();
               reply.writeList(files);
               return true;
            case TRANSACTION_loadFileMeta:
               Map meta = this.loadFileMeta(data.readString());
               reply.writeNoException();
               reply.writeMap(meta);
               return true;
            case TRANSACTION_openFile:
               fileDescriptor = this.openFile(data.readString(), data.readString());
               reply.writeNoException();
               // PARCELABLE_WRITE_RETURN_VALUE marks the descriptor as a return value, which lets
               // ParcelFileDescriptor close this side's copy once it is written. A null descriptor
               // is sent as the single int 0.
               IFileService.ParcelHelper.writeNullable(reply, fileDescriptor, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
               return true;
            case TRANSACTION_openThumbnail:
               // The size arrives with ParcelHelper's presence flag, so a caller that passed null
               // reaches openThumbnail as null.
               fileDescriptor = this.openThumbnail(data.readString(), IFileService.ParcelHelper.readNullable(data, Point.CREATOR));
               reply.writeNoException();
               IFileService.ParcelHelper.writeNullable(reply, fileDescriptor, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
               return true;
            case TRANSACTION_createFile:
               result = this.createFile(data.readString(), data.readString(), data.readString());
               reply.writeNoException();
               reply.writeString(result);
               return true;
            case TRANSACTION_deleteFile:
               result = this.deleteFile(data.readString());
               reply.writeNoException();
               reply.writeString(result);
               return true;
            case TRANSACTION_isChildOf:
               // The boolean travels as an int, 1 for true and 0 for false, which Proxy turns back
               // into a boolean.
               int childOf = this.isChildOf(data.readString(), data.readString()) ? 1 : 0;
               reply.writeNoException();
               reply.writeInt(childOf);
               return true;
            default:
               // Codes this switch does not know go to Binder's own handling of system
               // transactions.
               return super.onTransact(code, data, reply, flags);
            }
         } else {
            reply.writeString(descriptor);
            return true;
         }
      }

      public static class Proxy implements IFileService {
         /**
          * The remote binder every transaction goes through. asBinder returns it, so a Proxy can
          * be handed on to other code as a plain IBinder.
          */
         public IBinder mRemote;

         public Proxy(IBinder remote) {
            this.mRemote = remote;
         }

         @Override
         public IBinder asBinder() {
            return this.mRemote;
         }

         @Override
         public String createFile(String path, String name, String mimeType) throws RemoteException {
            // Both parcels come from the shared pool and are recycled in finally. They are
            // returned even when transact or readException throws, and must not be used after
            // that.
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
               data.writeString(path);
               data.writeString(name);
               data.writeString(mimeType);
               this.mRemote.transact(FileServiceStub.TRANSACTION_createFile, data, reply, 0);
               // readException rethrows in this process any exception the stub wrote instead of
               // the no-exception marker. It must come before readString, because the marker sits
               // ahead of the result.
               reply.readException();
               return reply.readString();
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public String deleteFile(String path) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
               data.writeString(path);
               this.mRemote.transact(FileServiceStub.TRANSACTION_deleteFile, data, reply, 0);
               reply.readException();
               return reply.readString();
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         /**
          * Returns the same token every Proxy method writes at the start of its request.
          */
         public String getDescriptor() {
            return StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{});
         }

         @Override
         public boolean isChildOf(String parentPath, String path) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
               data.writeString(parentPath);
               data.writeString(path);
               this.mRemote.transact(FileServiceStub.TRANSACTION_isChildOf, data, reply, 0);
               reply.readException();
               // Any nonzero int counts as true, matching the 1 or 0 the stub writes.
               return reply.readInt() != 0;
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public Map loadFileMeta(String path) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
               data.writeString(path);
               this.mRemote.transact(FileServiceStub.TRANSACTION_loadFileMeta, data, reply, 0);
               reply.readException();
               // The proxy's class loader is used to rebuild any parcelable values in the map.
               // Classes it cannot load make the read fail here rather than in the service.
               return reply.readHashMap(this.getClass().getClassLoader());
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public List loadFiles(String path) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
               data.writeString(path);
               this.mRemote.transact(FileServiceStub.TRANSACTION_loadFiles, data, reply, 0);
               reply.readException();
               // List elements are rebuilt with the same class loader as loadFileMeta, in the
               // order the stub wrote them with writeList.
               return reply.readArrayList(this.getClass().getClassLoader());
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public ParcelFileDescriptor openFile(String path, String mode) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
               data.writeString(path);
               data.writeString(mode);
               this.mRemote.transact(FileServiceStub.TRANSACTION_openFile, data, reply, 0);
               reply.readException();
               // Returns null when the stub wrote the flag 0, so callers must handle a missing
               // descriptor without an exception.
               return IFileService.ParcelHelper.readNullable(reply, ParcelFileDescriptor.CREATOR);
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public ParcelFileDescriptor openThumbnail(String path, Point size) throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
               data.writeString(path);
               // Flags 0 because the size is an argument, not a return value. A null size is sent
               // as the single int 0.
               IFileService.ParcelHelper.writeNullable(data, size, 0);
               this.mRemote.transact(FileServiceStub.TRANSACTION_openThumbnail, data, reply, 0);
               reply.readException();
               return IFileService.ParcelHelper.readNullable(reply, ParcelFileDescriptor.CREATOR);
            } finally {
               reply.recycle();
               data.recycle();
            }
         }

         @Override
         public void ping() throws RemoteException {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();

            try {
               data.writeInterfaceToken(StringCodec.StringDecoder.decode(new byte[]{}, new byte[]{}));
               this.mRemote.transact(FileServiceStub.TRANSACTION_ping, data, reply, 0);
               // ping sends only the token and reads only the exception marker, so it succeeds
               // exactly when the remote side answers without error.
               reply.readException();
            } finally {
               reply.recycle();
               data.recycle();
            }
         }
      }
   }

   /**
    * Placeholder implementation that never touches a remote process. asBinder gives null, the
    * lookups give null, isChildOf gives false and ping does nothing.
    */
   public static class DefaultFileService implements IFileService {
      @Override
      public IBinder asBinder() {
         return null;
      }

      @Override
      public String createFile(String path, String name, String mimeType) throws RemoteException {
         return null;
      }

      @Override
      public String deleteFile(String path) throws RemoteException {
         return null;
      }

      @Override
      public boolean isChildOf(String parentPath, String path) throws RemoteException {
         return false;
      }

      @Override
      public Map loadFileMeta(String path) throws RemoteException {
         return null;
      }

      @Override
      public List loadFiles(String path) throws RemoteException {
         return null;
      }

      @Override
      public ParcelFileDescriptor openFile(String path, String mode) throws RemoteException {
         return null;
      }

      @Override
      public ParcelFileDescriptor openThumbnail(String path, Point size) throws RemoteException {
         return null;
      }

      @Override
      public void ping() throws RemoteException {}
   }

   public static class ParcelHelper {
      /**
       * Reads the presence int first. For example, 0 yields null without touching the creator, and
       * 1 makes the creator read the object's fields that follow. It must mirror writeNullable
       * exactly, or every later read from the parcel is misaligned.
       */
      public static <T> T readNullable(Parcel parcel, Parcelable.Creator<T> creator) {
         return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
      }

      /**
       * Raw-typed form of readNullable for callers without a generic Creator. It behaves
       * identically.
       */
      public static Object readOptional(Parcel parcel, Parcelable.Creator creator) {
         return readNullable(parcel, creator);
      }

      /**
       * Writes 1 followed by the object's own fields, or just 0 for null. The receiving side must
       * read with readNullable to consume that leading int.
       */
      public static <T extends Parcelable> void writeNullable(Parcel parcel, T parcelable, int flags) {
         if(parcelable != null) {
            parcel.writeInt(1);
            parcelable.writeToParcel(parcel, flags);
         } else {
            parcel.writeInt(0);
         }
      }

      /**
       * Untyped form of writeNullable, producing the same presence-flag layout.
       */
      public static void writeOptional(Parcel parcel, Parcelable parcelable, int flags) {
         writeNullable(parcel, parcelable, flags);
      }
   }
}
