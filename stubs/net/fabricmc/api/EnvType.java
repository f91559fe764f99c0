// Stand-in for EnvType of Fabric Loader: the two sides a class can belong to.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
