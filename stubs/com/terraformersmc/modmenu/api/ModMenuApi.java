// Stand-in for ModMenuApi of Mod Menu: the "modmenu" entrypoint giving a mod's config screen factory.
package com.terraformersmc.modmenu.api;

public interface ModMenuApi {
    ConfigScreenFactory<?> getModConfigScreenFactory();
}
