// Stand-in for the blocks library's container, which hosts the element runtime: the runtime's state
// (PanelState) is made over it; nothing else is read from it here.
package com.google.android.libraries.blocks;

public final class Container {
}
