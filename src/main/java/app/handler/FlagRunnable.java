package app.handler;

public abstract class FlagRunnable implements Runnable {

  public boolean ran;

  public FlagRunnable(String name) {

  }

  @Override
  public void run() {
    ran = true;
  }

  public boolean hasRun() {
    return ran;
  }
}
