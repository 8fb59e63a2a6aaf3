// Stand-in for ProfileInstaller's direct executor: runs each task on the calling thread.
package profile;

import java.util.concurrent.Executor;

public class ProfileWriteExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
