/*
 * Starts Azurite, a local Azure Blob emulator, as a node child process for tests, and stops it
 * again. start walks up from the working directory to stubs/blob, picks a free local port,
 * launches the server and waits until that port accepts connections. It then publishes the
 * connection string under SETTING, and stop clears that setting before ending the process. Only
 * one server's string can be published at a time, because the setting is a single JVM-wide system
 * property.
 */
package com.melteno.metas_amway.host;

import java.io.File;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.concurrent.TimeUnit;

/**
 * The local Azure Blob storage that the profile photos live in: Azurite (npm package, installed in stubs/blob by
 * {@code npm ci}), run by node on a free port of 127.0.0.1, in memory. Starting it points the app
 * (utils/ImageProfileUtil) and the backend stand-in (BlobStore) at it through the system property
 * {@value #SETTING}; stopping it ends the process and clears the setting.
 */
public final class BlobServer {
    /**
     * Name of the system property that holds the connection string while a server runs; start sets
     * it and stop clears it.
     */
    public static final String SETTING = "metas.blob.connection";
    /** Azurite's well-known development account. */
    private static final String ACCOUNT = "devstoreaccount1";
    /**
     * Account key that Azurite accepts for ACCOUNT; it goes into the connection string unchanged.
     */
    private static final String KEY =
            "Eby8vdM02xNOcqFlqUwJPLlmEtlCDXJ1OUzFT50uSRZ6IFsuFq2UVErCz4I6tq/K1SZFPTOtr/KBHBeksoGMGw==";

    /**
     * The node process running Azurite, owned by this object until stop destroys it.
     */
    private final Process process;
    private final int port;

    private BlobServer(Process process, int port) {
        this.process = process;
        this.port = port;
    }

    /**
     * Searches the working directory and each of its parents for stubs/blob, so tests run from a
     * module subfolder still find it. It fails before launching anything when the folder or
     * Azurite's main.js is missing.
     */
    public static BlobServer start() {
        File dir = new File(System.getProperty("user.dir")).getAbsoluteFile();
        while (dir != null && !new File(dir, "stubs/blob").isDirectory()) {
            dir = dir.getParentFile();
        }
        if (dir == null) {
            throw new IllegalStateException("stubs/blob not found above " + System.getProperty("user.dir"));
        }
        File blob = new File(dir, "stubs/blob");
        File main = new File(blob, "node_modules/azurite/dist/src/blob/main.js");
        if (!main.isFile()) {
            throw new IllegalStateException("Azurite is not installed: run `npm ci` in " + blob);
        }
        try {
            int port;
            // Binding to port 0 lets the OS pick a free port, which is then released for Azurite
            // to bind.
            try (ServerSocket s = new ServerSocket(0)) {
                port = s.getLocalPort();
            }
            Process p = new ProcessBuilder("node", main.getPath(), "--blobHost", "127.0.0.1",
                    "--blobPort", String.valueOf(port), "--inMemoryPersistence", "--skipApiVersionCheck", "--loose",
                    "--disableTelemetry", "--silent")
                    .directory(blob).redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start();
            // Polls every 100 ms for up to 30 seconds until a TCP connection to the port succeeds,
            // which shows Azurite is listening.
            long end = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(30);
            while (true) {
                try (Socket s = new Socket("127.0.0.1", port)) {
                    break;
                } catch (IOException notYet) {
                    // Gives up early when node has already exited, and destroys the process before
                    // throwing so no child process outlives a failed start.
                    if (!p.isAlive() || System.currentTimeMillis() > end) {
                        p.destroy();
                        throw new IllegalStateException("Azurite did not start on port " + port);
                    }
                    Thread.sleep(100);
                }
            }
            BlobServer server = new BlobServer(p, port);
            // The property is set only after the port answers, so code reading it never gets a
            // server that is not yet up.
            System.setProperty(SETTING, server.connectionString());
            return server;
        } catch (IOException | InterruptedException e) {
            throw new IllegalStateException("cannot start Azurite", e);
        }
    }

    public int port() {
        return port;
    }

    public String connectionString() {
        return "DefaultEndpointsProtocol=http;AccountName=" + ACCOUNT + ";AccountKey=" + KEY
                + ";BlobEndpoint=http://127.0.0.1:" + port + "/" + ACCOUNT + ";";
    }

    /**
     * Clears the setting first, then asks the process to end and waits at most 10 seconds for it;
     * on interruption it restores the thread's interrupt flag instead of throwing.
     */
    public void stop() {
        System.clearProperty(SETTING);
        process.destroy();
        try {
            process.waitFor(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
