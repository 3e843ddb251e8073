package server.stub;

import java.util.Map;

import server.stub.StubServer.Cmd;
import server.stub.StubServer.Fail;

/**
 * The account cmds, served by the backend stand-in ({@link StubServer}) from its {@link Store}:
 * password login 102.
 */
final class AccountCmds {

    private AccountCmds() {
    }

    static void register(Map<Integer, Cmd> cmds) {
        cmds.put(102, AccountCmds::passwordLogin);
    }

    /** cmd 102: username and PasswordHasher.hash(password); a match logs the user in with a new token. */
    private static Object passwordLogin(Call c) {
        Store.User u = c.store.userByName(c.str("username"));
        if (u == null) {
            throw new Fail("账号不存在");
        }
        if (!u.password.equals(c.str("password")) && !u.password.equals(StubServer.decode(c.str("password", "")))) {
            throw new Fail("密码错误");
        }
        c.loggedIn(c.store.login(u));
        return u.info();
    }
}
