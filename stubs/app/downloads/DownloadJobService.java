/*
 * Stand-in for the download library's job (the library is not in the tree and can't be had).
 * DownloadManager schedules it by class (AppContextHolder.ServiceClasses); here it has no work.
 */
package app.downloads;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class DownloadJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
