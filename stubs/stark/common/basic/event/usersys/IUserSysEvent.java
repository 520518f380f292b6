/* Stand-in for the app framework's user-system events (not served): only the payment callback type that MultiTypeCallback implements. */
package stark.common.basic.event.usersys;

public interface IUserSysEvent {

   interface IPayEventCallback {
      void onPayOk(boolean isVipMember);
   }
}
