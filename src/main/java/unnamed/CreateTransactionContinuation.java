package unnamed;

import org.pelrador.Address;
import org.pelrador.FeeRate;
import org.pelrador.Psbt;
import org.pelrador.Script;
import org.pelrador.TxBuilder;

public final class CreateTransactionContinuation extends InterceptedContinuation {
   public Script script;
   public FeeRate feeRate;
   public TxBuilder txBuilder;
   public TxBuilder txBuilderStep2;
   public TxBuilder txBuilderStep3;
   public TxBuilder txBuilderStep4;
   public Psbt psbt;
   public Object result;
   public int label;
   public Address address;
   public final MessageSink owner;

   public CreateTransactionContinuation(MessageSink owner, InterceptedContinuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit of label marks a resumed call, so sweep continues its state machine
      // rather than starting over.
      this.label |= Integer.MIN_VALUE;
      return this.owner.sweep(null, null, this);
   }
}
