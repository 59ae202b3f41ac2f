package org.zenbeno.alexcommonproxy;

public final class R$string {
  public static final int app_name = 0x7f120060;
}
