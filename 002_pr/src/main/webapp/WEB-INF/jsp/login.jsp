<%@ page contentType="text/html; charset=UTF-8" %><%@ taglib prefix="c" uri="http://java.sun.com/jsp/jstl/core" %><%@ taglib prefix="spring" uri="http://www.springframework.org/tags" %>
<!DOCTYPE html>
<html><head><title><spring:message code="pr.admin.login.title"/></title></head>
<body>
<h1><spring:message code="pr.admin.login.title"/></h1>
<c:if test="${not empty message}"><p class="error"><spring:message code="${message}"/></p></c:if>
<form method="post" action="<c:url value='/admin/login'/>">
<table>
<tr><td><spring:message code="pr.admin.login.username"/></td><td><input type="text" name="username"/></td></tr>
<tr><td><spring:message code="pr.admin.login.password"/></td><td><input type="password" name="password"/></td></tr>
</table>
<input type="submit" value="<spring:message code='pr.admin.login.submit'/>"/>
</form>
<%@ include file="menu.jspf" %>
</body></html>
