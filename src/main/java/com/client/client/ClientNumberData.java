/*
 * Player number from the server; the default -1 hides it.
 */
package com.client.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientNumberData {
    public static int playerNumber = -1;
}
