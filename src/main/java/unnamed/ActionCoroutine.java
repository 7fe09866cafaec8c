/*
 * Packs seven small coroutine bodies into one SuspendLambda class, and the index field picks which
 * body runs. invoke asks create for a fresh instance with the same index, stores the value in its
 * input field, and runs invokeSuspend at once with Unit, so no body ever suspends. Most bodies
 * return a Boolean filter result on the input; body 5 instead returns a rebuilt EntityProto.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

import java.util.UUID;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.SharingCommand;

public final class ActionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create on the fresh instance right after construction and read only by invokeSuspend.
    */
   Object input;
   // Selects which of the merged suspend lambdas this instance runs.
   private final int index;

   public ActionCoroutine(Continuation completion, int index) {
      super(2, completion);
      this.index = index;
   }

   /**
    * The array-typed overloads only forward to the two-argument constructor; the marker argument
    * is ignored, and create passes a null of a different array type for each index.
    */
   public ActionCoroutine(Continuation completion, int index, char[] marker) {
      this(completion, index);
   }

   public ActionCoroutine(Continuation completion, int index, byte[] marker) {
      this(completion, index);
   }

   public ActionCoroutine(Continuation completion, int index, float[] marker) {
      this(completion, index);
   }

   public ActionCoroutine(Continuation completion, int index, boolean[] marker) {
      this(completion, index);
   }

   public ActionCoroutine(Continuation completion, int index, short[] marker) {
      this(completion, index);
   }

   public ActionCoroutine(Continuation completion, int index, int[] marker) {
      this(completion, index);
   }

   @Override
   public Object invoke(Object value, Object continuation) {
      Continuation created;
      // A value of the wrong type for the selected body fails here with ClassCastException.
      switch(this.index) {
      case 0:
         created = this.create((FlowInteraction)value, (Continuation)continuation);
         break;
      case 1:
         created = this.create((FlowInteraction)value, (Continuation)continuation);
         break;
      case 2:
         created = this.create((FlowInteraction)value, (Continuation)continuation);
         break;
      case 3:
         created = this.create((FlowInteraction)value, (Continuation)continuation);
         break;
      case 4:
         created = this.create((FlowState)value, (Continuation)continuation);
         break;
      case 5:
         created = this.create((EntityProto)value, (Continuation)continuation);
         break;
      default:
         created = this.create((SharingCommand)value, (Continuation)continuation);
      }

      // Runs the new instance, not this one, so this instance's input is never overwritten by a
      // call.
      return ((ActionCoroutine)created).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public Object invokeSuspend(Object result) {
      switch(this.index) {
      case 0:
         // throwOnFailure rethrows when the result is a failed kotlin Result; invoke always passes
         // Unit, so that only matters on other resume paths.
         ResultKt.throwOnFailure(result);
         return (FlowInteraction)this.input instanceof afx;
      case 1:
         ResultKt.throwOnFailure(result);
         FlowInteraction interaction = (FlowInteraction)this.input;
         return interaction instanceof afy || interaction instanceof afx;
      case 2:
         ResultKt.throwOnFailure(result);
         return !((FlowInteraction)this.input instanceof EndInteraction);
      case 3:
         ResultKt.throwOnFailure(result);
         // Tests equality with the single EndInteraction.a value instead of testing the type as
         // case 2 does.
         return !Equality.areEqual(this.input, EndInteraction.a);
      case 4:
         FlowState state = (FlowState)this.input;
         ResultKt.throwOnFailure(result);
         return !(state instanceof DroppedFlowState);
      case 5:
         ResultKt.throwOnFailure(result);
         // Builds a new message from a builder copy, with a freshly generated random UUID string
         // as its id.
         GeneratedMessageLite.Builder builder = ((EntityProto)this.input).toBuilder();
         builder.getClass();
         String id = UUID.randomUUID().toString();
         id.getClass();
         EntityProtoUtil.setId(id, builder);
         return EntityProtoUtil.build(builder);
      default:
         ResultKt.throwOnFailure(result);
         // True for every sharing command other than START.
         return this.input != SharingCommand.START;
      }
   }

   @Override
   public Continuation create(Object value, Continuation completion) {
      ActionCoroutine created;
      // Any index outside 0 to 5 falls to the default branch, which builds index 6, so all unknown
      // indexes behave like the SharingCommand body.
      switch(this.index) {
      case 0:
         created = new ActionCoroutine(completion, 0);
         created.input = value;
         break;
      case 1:
         created = new ActionCoroutine(completion, 1, (byte[])null);
         created.input = value;
         break;
      case 2:
         created = new ActionCoroutine(completion, 2, (char[])null);
         created.input = value;
         break;
      case 3:
         created = new ActionCoroutine(completion, 3, (short[])null);
         created.input = value;
         break;
      case 4:
         created = new ActionCoroutine(completion, 4, (int[])null);
         created.input = value;
         break;
      case 5:
         created = new ActionCoroutine(completion, 5, (boolean[])null);
         created.input = value;
         break;
      default:
         created = new ActionCoroutine(completion, 6, (float[])null);
         created.input = value;
      }

      return created;
   }
}
