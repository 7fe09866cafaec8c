package unnamed;

/** The timeline's top bar controllers: undo and redo, and the play button. */
public final class AccountState {
    public final Object undoRedo;
    public final Object playerControl;

    public AccountState(UndoRedoController undoRedo, PlayerControlButton playerControl) {
        this.undoRedo = undoRedo;
        this.playerControl = playerControl;
    }
}
