// Stand-in for the database plugin's transaction reply (database): completes the handler's task.
package database;

import channel.FlutterMethodChannelResult;

import transaction.TransactionHandler;

public final class TransactionResultCallback implements FlutterMethodChannelResult {
    public final TransactionHandler handler;

    public TransactionResultCallback(TransactionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void success(Object result) {
        handler.a.setResult(result);
    }

    @Override
    public void notImplemented() {
        handler.a.setException(new IllegalStateException("callTransactionHandler is not implemented"));
    }
}
