/*
 * Kind 0 forwards to M3_2.a with a null middle argument. Any other kind runs one registration pass
 * for an InstallationsClient: it reads the stored record under a static lock plus a ProcessLock
 * guard, registers or refreshes it through the client, saves the result and reports success or
 * failure. The flag forces a refresh of an already registered record. Without the flag the refresh
 * policy decides, and the pass may end with nothing saved and no notification.
 */
package app.dispatch;

import com.inmobi.media.M3_2;

import core.AppInstance;
import installations.InstallationsClient;
import installations.RegistrationException;
import locks.ProcessLock;
import persistence.InstallationRecord;
import persistence.InstallationStore;

import java.io.IOException;

public final class InstallationTask implements Runnable {
    public final Object target;
    public final boolean flag;
    public final int kind;

    public InstallationTask(Object target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                M3_2.a((M3_2) target, null, flag);
                break;
            default:
                InstallationsClient client = (InstallationsClient) target;

                InstallationRecord state = null;
                // The guard from ProcessLock.acquire is released in finally even if readRecord
                // throws. A null guard is tolerated, in which case the read runs under LOCK alone.
                synchronized (InstallationsClient.LOCK) {
                    AppInstance app = client.app;
                    app.ensureActive();
                    ProcessLock guard = ProcessLock.acquire(app.context);
                    try {
                        state = client.persistence.readRecord();
                    } finally {
                        if (guard != null) {
                            guard.release();
                        }
                    }
                }

                InstallationRecord registered;
                try {
                    // Records that are unregistered or left in REGISTER_ERROR are registered
                    // afresh; any other status is refreshed only when flag is true or the policy
                    // asks for it. Example: with flag false, a REGISTERED record and shouldRefresh
                    // returning false, the method returns without saving or notifying anyone.
                    if (state.getStatus() == InstallationStore.RegistrationStatus.REGISTER_ERROR ||
                        state.getStatus() == InstallationStore.RegistrationStatus.UNREGISTERED) {
                        registered = client.register(state);
                    } else {
                        if (!flag && !client.refreshPolicy.shouldRefresh(state)) {
                            return;
                        } else {
                            registered = client.refresh(state);
                        }
                    }
                } catch (RegistrationException error) {
                    client.notifyFailure(error);
                    return;
                }

                // The new record is saved before onRecordChanged receives both the old and the new
                // record.
                client.saveRecord(registered);
                client.onRecordChanged(state, registered);
                if (registered.getStatus() == InstallationStore.RegistrationStatus.REGISTERED) {
                    client.onIdRegistered(registered.id);
                }

                // A register call that returns REGISTER_ERROR instead of throwing is still
                // reported as a BAD_CONFIG failure, after that record has already been saved.
                if (registered.getStatus() == InstallationStore.RegistrationStatus.REGISTER_ERROR) {
                    client.notifyFailure(new RegistrationException(RegistrationException.Status.BAD_CONFIG));
                    return;
                } else {
                    InstallationStore.RegistrationStatus status = registered.status;
                    // NOT_GENERATED or ATTEMPT_MIGRATION after the call is reported as an
                    // IOException asking the caller to retry, instead of success.
                    if (status == InstallationStore.RegistrationStatus.NOT_GENERATED || status == InstallationStore.RegistrationStatus.ATTEMPT_MIGRATION) {
                        client.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                        return;
                    } else {
                        client.notifySuccess(registered);
                        return;
                    }
                }
        }
    }
}
