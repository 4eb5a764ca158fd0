/*
 * Tests IFileService by calling every method through FileServiceStub.Proxy wrapped around a local
 * Files object, and comparing the answers with what Files computes from its arguments. Files
 * builds each answer from its inputs, so every expected value can be written out in the test. It
 * logs ping, create and delete in calls, and the last assertion checks that exactly those three
 * arrived, in order. asInterface is also checked to return the local object itself.
 */
package com.calculator.app.hider.space.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.ParcelFileDescriptor;

import com.calculator.app.hider.space.AppTest;

import org.junit.Test;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileServiceTest extends AppTest {

    /** The caller's implementation: it records each call and answers from its arguments. */
    static class Files extends IFileService.FileServiceStub {
        /**
         * Only ping, createFile and deleteFile append to this log, each in the order it was
         * called.
         */
        final List<String> calls = new ArrayList<>();
        /**
         * A real file is needed because ParcelFileDescriptor.open fails on a path that does not
         * exist.
         */
        final File file;

        Files(File file) {
            this.file = file;
        }

        public String createFile(String path, String name, String mimeType) {
            calls.add("create");
            // For "/docs", "a.txt", "text/plain" this gives "/docs/a.txt:text/plain".
            return path + "/" + name + ":" + mimeType;
        }

        public String deleteFile(String path) {
            calls.add("delete");
            return "deleted " + path;
        }

        public boolean isChildOf(String parentPath, String path) {
            // The added "/" keeps a sibling such as "/docsx/a" from counting as a child of
            // "/docs".
            return path.startsWith(parentPath + "/");
        }

        public Map loadFileMeta(String path) {
            Map<String, String> meta = new HashMap<>();
            meta.put("path", path);
            return meta;
        }

        public List loadFiles(String path) {
            return List.of(path + "/a", path + "/b");
        }

        /**
         * The path and mode are not used: it always opens the temp file read-only. An IOException
         * is rethrown as the RemoteException this binder method declares.
         */
        public ParcelFileDescriptor openFile(String path, String mode) throws android.os.RemoteException {
            try {
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new android.os.RemoteException(e.getMessage());
            }
        }

        public ParcelFileDescriptor openThumbnail(String path, Point size) throws android.os.RemoteException {
            // A null size gives null and any other size opens the file; the test checks both
            // cases.
            return size == null ? null : openFile(path, "r");
        }

        public void ping() {
            calls.add("ping");
        }
    }

    @Test
    public void everyCallCrossesTheBinderAndBack() throws Exception {
        File file = File.createTempFile("file", ".txt");
        Files service = new Files(file);
        IFileService proxy = new IFileService.FileServiceStub.Proxy(service);
        // Given the local stub, asInterface returns that same object rather than a proxy.
        assertSame(service, IFileService.FileServiceStub.asInterface(service));

        proxy.ping();
        assertEquals("/docs/a.txt:text/plain", proxy.createFile("/docs", "a.txt", "text/plain"));
        assertEquals("deleted /docs/a.txt", proxy.deleteFile("/docs/a.txt"));
        assertTrue(proxy.isChildOf("/docs", "/docs/a.txt"));
        assertEquals(List.of("/docs/a", "/docs/b"), proxy.loadFiles("/docs"));
        assertEquals("/docs", proxy.loadFileMeta("/docs").get("path"));
        assertNotNull(proxy.openFile("/docs/a.txt", "r"));
        assertNotNull(proxy.openThumbnail("/docs/a.txt", new Point(64, 64)));
        assertNull(proxy.openThumbnail("/docs/a.txt", null));
        // The query methods log nothing, so only these three calls appear.
        assertEquals(List.of("ping", "create", "delete"), service.calls);
    }
}
